/*
 * Supplies a SettingsRepository by calling RepositoryModule.createSettingsRepository on each
 * get(). The static provideSettings is the path both use, and it throws NullPointerException if
 * the module returns null.
 */
package app.di6;

import app.settings.SettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFactory2 implements Factory<SettingsRepository> {
  public final RepositoryModule module;

  public SettingsFactory2(RepositoryModule module) {
    this.module = module;
  }

  public static SettingsFactory2 create(RepositoryModule module) {
    return new SettingsFactory2(module);
  }

  public static SettingsRepository provideSettings(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createSettingsRepository());
  }

  @Override
  public SettingsRepository get() {
    return provideSettings(module);
  }
}
