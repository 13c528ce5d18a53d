/*
 * Dagger factory that supplies ProfileMapper from NetworkModule.provideSettingsStore, which builds
 * a new ProfileMapper per call, so each get() returns a distinct instance; a null result throws
 * NullPointerException.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.mapper.doctor.ProfileMapper;

public final class UserStoreFactory implements Factory<ProfileMapper> {
  public final NetworkModule module;

  public UserStoreFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ProfileMapper get() {
    return provide(module);
  }

  public static UserStoreFactory create(NetworkModule module) {
    return new UserStoreFactory(module);

  }

  public static ProfileMapper provide(NetworkModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSettingsStore());
  }
}
