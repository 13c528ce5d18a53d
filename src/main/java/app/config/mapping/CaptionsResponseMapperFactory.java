/*
 * Dagger factory for CaptionsResponseMapper. create() returns one shared factory and get() builds
 * a new mapper on every call.
 */
package app.config.mapping;

import dagger.internal.Factory;

public final class CaptionsResponseMapperFactory implements Factory<CaptionsResponseMapper> {
  @Override
  public CaptionsResponseMapper get() {
    return newInstance();
  }

  public static CaptionsResponseMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CaptionsResponseMapper newInstance() {
    return new CaptionsResponseMapper();
  }

  /**
   * Its class is loaded on first access from create(), so the shared factory is made lazily.
   */
  private static final class InstanceHolder {
    private static final CaptionsResponseMapperFactory INSTANCE = new CaptionsResponseMapperFactory();
  }
}
