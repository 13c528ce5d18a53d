package app.di8;

import app.garvavo.convert.SettingsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every get() calls createSettingsStore again; this factory caches nothing.
 */
public final class DoctorRepositoryFactory implements Factory<SettingsMapper> {
  public final StoreModule module;

  public DoctorRepositoryFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public SettingsMapper get() {
    return provideDoctorRepository(module);
  }

  public static DoctorRepositoryFactory create(StoreModule module) {
    return new DoctorRepositoryFactory(module);
  }

  public static SettingsMapper provideDoctorRepository(StoreModule instance) {
    // If createSettingsStore returns null, this throws instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.createSettingsStore());
  }
}
