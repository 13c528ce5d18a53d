/*
 * Provides GarvavoSessionMapper from StoreModule.createSettingsStore. There are no providers, so
 * get depends only on the module given at construction, and a null result throws a
 * NullPointerException.
 */
package app.di8;

import app.garvavo.convert.GarvavoSessionMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DoctorRepositoryFactory implements Factory<GarvavoSessionMapper> {
  public final StoreModule module;

  public DoctorRepositoryFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public GarvavoSessionMapper get() {
    return provideDoctorRepository(module);
  }

  public static DoctorRepositoryFactory create(StoreModule module) {
    return new DoctorRepositoryFactory(module);
  }

  public static GarvavoSessionMapper provideDoctorRepository(StoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createSettingsStore());
  }
}
