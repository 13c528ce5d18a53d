/*
 * Returns the ToggleItem from CoreModule.provideDeviceId, which is a new AuthPreferences on the
 * module's stored Context for every get().
 */
package app.auth.di;

import ui.base2.ToggleItem;

import dagger.internal.Preconditions;

public final class ProvideSettingsFactory implements dagger.internal.Factory<ToggleItem> {
  public final CoreModule module;

  public ProvideSettingsFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public ToggleItem get() {
    return provideSettings(module);
  }

  public static ProvideSettingsFactory create(CoreModule module) {
    return new ProvideSettingsFactory(module);
  }

  public static ToggleItem provideSettings(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceId());
  }
}
