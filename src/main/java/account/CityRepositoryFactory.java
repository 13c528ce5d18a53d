/*
 * Dagger factory whose create() always returns one shared instance from a lazily loaded holder
 * class, while get() builds a new CityRepository on each call.
 */
package account;

import dagger.internal.Factory;

public final class CityRepositoryFactory implements Factory<CityRepository> {
  @Override
  public CityRepository get() {
    return newInstance();
  }

  public static CityRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CityRepository newInstance() {
    return new CityRepository();
  }

  private static final class InstanceHolder {
    private static final CityRepositoryFactory INSTANCE = new CityRepositoryFactory();
  }
}
