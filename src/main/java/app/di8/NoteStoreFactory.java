/*
 * Supplies a GarvavoSessionInfoMapper via StoreModule.createNoteStore; get() and the static
 * provide() differ only in that get() uses the stored module.
 */
package app.di8;

import app.garvavo.convert.GarvavoSessionInfoMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteStoreFactory implements Factory<GarvavoSessionInfoMapper> {
  public final StoreModule module;

  public NoteStoreFactory(StoreModule module) {
    this.module = module;
  }

  public static NoteStoreFactory create(StoreModule module) {
    return new NoteStoreFactory(module);
  }

  public static GarvavoSessionInfoMapper provide(StoreModule module) {
    // A null from createNoteStore is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.createNoteStore());
  }

  /**
   * The module is asked again on every call; no result is remembered.
   */
  @Override
  public GarvavoSessionInfoMapper get() {
    return provide(module);
  }
}
