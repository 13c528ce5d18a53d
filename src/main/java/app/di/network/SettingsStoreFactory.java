package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.config.mapping.CaptionsResponseMapper;

/**
 * Supplies the CaptionsResponseMapper from provideSettingsStore. Each get() makes a new one, and
 * nothing is cached.
 */
public final class SettingsStoreFactory implements Factory<CaptionsResponseMapper> {
  public final NetworkModule module;

  public SettingsStoreFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CaptionsResponseMapper get() {
    return provideSettingsStore(module);
  }

  public static SettingsStoreFactory create(NetworkModule module) {
    return new SettingsStoreFactory(module);
  }

  public static CaptionsResponseMapper provideSettingsStore(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsStore());
  }
}
