package app.di8;

import app.garvavo.convert.PrescriptionPhotoMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * StoreModule.createSyncStore builds a new PrescriptionPhotoMapper per call, so each get() here returns a fresh
 * one and no instance is shared.
 */
public final class FirstStoreFactory implements Factory<PrescriptionPhotoMapper> {
  public final StoreModule module;

  public FirstStoreFactory(StoreModule module) {
    this.module = module;
  }

  public static FirstStoreFactory create(StoreModule module) {
    return new FirstStoreFactory(module);
  }

  public static PrescriptionPhotoMapper provideInstance(StoreModule module) {
    return Preconditions.checkNotNullFromProvides(module.createSyncStore());
  }

  @Override
  public PrescriptionPhotoMapper get() {
    return provideInstance(module);
  }
}
