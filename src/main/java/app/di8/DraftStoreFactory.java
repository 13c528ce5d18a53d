package app.di8;

import app.garvavo.convert.DraftStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DraftStoreFactory implements Factory<DraftStore> {
  public final StoreModule module;

  public DraftStoreFactory(StoreModule module) {
    this.module = module;
  }

  public static DraftStoreFactory create(StoreModule module) {
    return new DraftStoreFactory(module);
  }

  public static DraftStore provide(StoreModule module) {
    // Throws NullPointerException on a null result. Nothing is cached, so every get() calls
    // createDraftStore again.
    return Preconditions.checkNotNullFromProvides(module.createDraftStore());
  }

  @Override
  public DraftStore get() {
    return provide(module);
  }
}
