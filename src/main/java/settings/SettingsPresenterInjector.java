/*
 * Dagger members injector that gives SettingsPresenter its SettingsStore. injectMembers fetches
 * the store from the provider on each call and writes it through the static injectSettings, which
 * generated component code can also call.
 */
package settings;

import app.preferences.SettingsStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsPresenterInjector implements MembersInjector<SettingsPresenter> {
  private final Provider<SettingsStore> settingsProvider;

  public SettingsPresenterInjector(Provider<SettingsStore> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<SettingsPresenter> create(Provider<SettingsStore> settingsProvider) {
    return new SettingsPresenterInjector(settingsProvider);
  }

  @Override
  public void injectMembers(SettingsPresenter instance) {
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(SettingsPresenter instance, SettingsStore settings) {
    instance.settings = settings;
  }
}
