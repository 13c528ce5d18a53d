/*
 * Dagger factory for AppointmentMapper. get() calls the static provideCacheStore, which asks
 * NetworkModule.provideCacheStore for a mapper.
 */
package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import network.mapper.AppointmentMapper;

public final class CacheStoreFactory implements Factory<AppointmentMapper> {
  public final NetworkModule module;

  public CacheStoreFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public AppointmentMapper get() {
    // NetworkModule.provideCacheStore constructs a new AppointmentMapper each time, so every get()
    // yields a distinct instance.
    return provideCacheStore(module);
  }

  public static CacheStoreFactory create(NetworkModule module) {
    return new CacheStoreFactory(module);
  }

  public static AppointmentMapper provideCacheStore(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheStore());
  }
}
