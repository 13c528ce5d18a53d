/*
 * Supplies a GarvavoDoctorMapper from StoreModule.createSessionStore; get() only forwards the
 * stored module to the static provide().
 */
package app.di8;

import app.garvavo.convert.GarvavoDoctorMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionStoreFactory implements Factory<GarvavoDoctorMapper> {
  public final StoreModule module;

  public SessionStoreFactory(StoreModule module) {
    this.module = module;
  }

  public static SessionStoreFactory create(StoreModule module) {
    return new SessionStoreFactory(module);
  }

  public static GarvavoDoctorMapper provide(StoreModule module) {
    // Throws NullPointerException if createSessionStore produces null.
    return Preconditions.checkNotNullFromProvides(module.createSessionStore());
  }

  /**
   * Creates through the module on each call, holding no instance of its own.
   */
  @Override
  public GarvavoDoctorMapper get() {
    return provide(module);
  }
}
