package app.di8;

import app.garvavo.convert.SyncMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * StoreModule.createSyncStore builds a new SyncMapper per call, so each get() here returns a fresh
 * one and no instance is shared.
 */
public final class FirstStoreFactory implements Factory<SyncMapper> {
  public final StoreModule module;

  public FirstStoreFactory(StoreModule module) {
    this.module = module;
  }

  public static FirstStoreFactory create(StoreModule module) {
    return new FirstStoreFactory(module);
  }

  public static SyncMapper provideInstance(StoreModule module) {
    return Preconditions.checkNotNullFromProvides(module.createSyncStore());
  }

  @Override
  public SyncMapper get() {
    return provideInstance(module);
  }
}
