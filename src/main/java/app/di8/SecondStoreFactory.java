package app.di8;

import app.garvavo.convert.TextPairMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * StoreModule.createCacheStore builds a new TextPairMapper per call, so every get() yields a fresh
 * one and nothing is shared.
 */
public final class SecondStoreFactory implements Factory<TextPairMapper> {
  public final StoreModule module;

  public SecondStoreFactory(StoreModule module) {
    this.module = module;
  }

  public static SecondStoreFactory create(StoreModule module) {
    return new SecondStoreFactory(module);
  }

  public static TextPairMapper provideInstance(StoreModule module) {
    return Preconditions.checkNotNullFromProvides(module.createCacheStore());
  }

  @Override
  public TextPairMapper get() {
    return provideInstance(module);
  }
}
