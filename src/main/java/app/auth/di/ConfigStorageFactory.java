/*
 * Dagger factory for MigrationRunner. Each get() calls LoginSdkModule.createConfigStorage, which
 * builds a new runner from the module's TrackerDispatcher and PassportApi. It needs no providers,
 * because the module holds both inputs.
 */
package app.auth.di;

import app.db.migration.MigrationRunner;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigStorageFactory implements Factory<MigrationRunner> {
  public final LoginSdkModule module;

  public ConfigStorageFactory(LoginSdkModule module) {
    this.module = module;
  }

  public static ConfigStorageFactory create(LoginSdkModule module) {
    return new ConfigStorageFactory(module);
  }

  public static MigrationRunner provideConfigStorage(LoginSdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createConfigStorage());
  }

  @Override
  public MigrationRunner get() {
    return provideConfigStorage(module);
  }
}
