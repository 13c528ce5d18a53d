/*
 * Supplies a GarvavoClinicMapper from StoreModule.createLocaleStore, with get() forwarding to the
 * static provide() and no other dependency.
 */
package app.di8;

import app.garvavo.convert.GarvavoClinicMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocaleStoreFactory implements Factory<GarvavoClinicMapper> {
  public final StoreModule module;

  public LocaleStoreFactory(StoreModule module) {
    this.module = module;
  }

  public static LocaleStoreFactory create(StoreModule module) {
    return new LocaleStoreFactory(module);
  }

  public static GarvavoClinicMapper provide(StoreModule module) {
    // Throws NullPointerException when createLocaleStore yields null.
    return Preconditions.checkNotNullFromProvides(module.createLocaleStore());
  }

  /**
   * The module method runs on every call; this class caches nothing.
   */
  @Override
  public GarvavoClinicMapper get() {
    return provide(module);
  }
}
