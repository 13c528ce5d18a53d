package app.di8;

import app.garvavo.convert.CacheMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * StoreModule.createCacheStore builds a new CacheMapper per call, so every get() yields a fresh
 * one and nothing is shared.
 */
public final class SecondStoreFactory implements Factory<CacheMapper> {
  public final StoreModule module;

  public SecondStoreFactory(StoreModule module) {
    this.module = module;
  }

  public static SecondStoreFactory create(StoreModule module) {
    return new SecondStoreFactory(module);
  }

  public static CacheMapper provideInstance(StoreModule module) {
    return Preconditions.checkNotNullFromProvides(module.createCacheStore());
  }

  @Override
  public CacheMapper get() {
    return provideInstance(module);
  }
}
