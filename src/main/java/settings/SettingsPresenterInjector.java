package settings;

import app.preferences.SettingsStore;

import dagger.MembersInjector;

/**
 * Field injection only. It assigns whatever store is given, including null.
 */
public final class SettingsPresenterInjector implements MembersInjector<SettingsPresenter> {
  public static void injectSettings(SettingsPresenter instance, SettingsStore settings) {
    instance.settings = settings;
  }
}
