/*
 * Supplies an InboxNotificationMapper from StoreModule.createDraftStore; with no other dependency,
 * get() simply forwards to the static provide().
 */
package app.di8;

import app.garvavo.convert.InboxNotificationMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DraftStoreFactory implements Factory<InboxNotificationMapper> {
  public final StoreModule module;

  public DraftStoreFactory(StoreModule module) {
    this.module = module;
  }

  public static DraftStoreFactory create(StoreModule module) {
    return new DraftStoreFactory(module);
  }

  public static InboxNotificationMapper provide(StoreModule module) {
    // Throws NullPointerException if createDraftStore returns null.
    return Preconditions.checkNotNullFromProvides(module.createDraftStore());
  }

  /**
   * Each call invokes the module again; no instance is kept here.
   */
  @Override
  public InboxNotificationMapper get() {
    return provide(module);
  }
}
