/*
 * Dagger factory that builds a new ConditionSource on each get call.
 */
package km;

import dagger.internal.Factory;

public final class ConditionSourceFactory implements Factory<ConditionSource> {
  @Override
  public ConditionSource get() {
    return newInstance();
  }

  public static ConditionSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConditionSource newInstance() {
    return new ConditionSource();
  }

  /**
   * Holder idiom: the JVM creates the single factory instance on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ConditionSourceFactory INSTANCE = new ConditionSourceFactory();
  }
}
