package app.di8;

import app.garvavo.convert.GarvavoDocumentMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * StoreModule.createAuthStore builds a new GarvavoDocumentMapper per call, so callers never share
 * one through this factory.
 */
public final class ThirdStoreFactory implements Factory<GarvavoDocumentMapper> {
  public final StoreModule module;

  public ThirdStoreFactory(StoreModule module) {
    this.module = module;
  }

  public static ThirdStoreFactory create(StoreModule module) {
    return new ThirdStoreFactory(module);
  }

  public static GarvavoDocumentMapper provideInstance(StoreModule module) {
    return Preconditions.checkNotNullFromProvides(module.createAuthStore());
  }

  @Override
  public GarvavoDocumentMapper get() {
    return provideInstance(module);
  }
}
