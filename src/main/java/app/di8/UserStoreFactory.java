/*
 * Supplies a GarvavoSessionMapper2 from StoreModule.createUserStore, with get() delegating to the
 * static provide().
 */
package app.di8;

import app.garvavo.convert.GarvavoSessionMapper2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserStoreFactory implements Factory<GarvavoSessionMapper2> {
  public final StoreModule module;

  public UserStoreFactory(StoreModule module) {
    this.module = module;
  }

  public static UserStoreFactory create(StoreModule module) {
    return new UserStoreFactory(module);
  }

  public static GarvavoSessionMapper2 provide(StoreModule module) {
    // A null from createUserStore becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.createUserStore());
  }

  /**
   * The module method runs anew on each call; nothing is cached.
   */
  @Override
  public GarvavoSessionMapper2 get() {
    return provide(module);
  }
}
