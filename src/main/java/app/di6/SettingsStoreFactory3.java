/*
 * Supplies a SettingsStore by pulling a PrefsStorage from its provider and passing it to
 * AppModule.provideTracker on every get(). No result is kept, and a null store throws a
 * NullPointerException. The static provideTracker makes the same call when a storage is already at
 * hand.
 */
package app.di6;

import app.preferences.SettingsStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import prefs.PrefsStorage;

public final class SettingsStoreFactory3 implements Factory<SettingsStore> {
  public final AppModule module;

  public final Provider<PrefsStorage> storageProvider;

  public SettingsStoreFactory3(AppModule module, Provider<PrefsStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public SettingsStore get() {
    return provideTracker(module, storageProvider.get());
  }

  public static SettingsStoreFactory3 create(AppModule module,
      Provider<PrefsStorage> storageProvider) {
    return new SettingsStoreFactory3(module, storageProvider);
  }

  public static SettingsStore provideTracker(AppModule instance, PrefsStorage storage) {
    return Preconditions.checkNotNullFromProvides(instance.provideTracker(storage));
  }
}
