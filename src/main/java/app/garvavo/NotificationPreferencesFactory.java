/*
 * Supplies NotificationPreferences objects through the Provider interface, wrapping a single
 * PrefsStorage provider.
 */
package app.garvavo;

import dagger.internal.Factory;
import javax.inject.Provider;
import prefs.PrefsStorage;

public final class NotificationPreferencesFactory implements Factory<NotificationPreferences> {
  public final Provider<PrefsStorage> preferencesProvider;

  public NotificationPreferencesFactory(Provider<PrefsStorage> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NotificationPreferences get() {
    // Resolves the storage on each call and builds a new NotificationPreferences; newInstance is
    // the same path for callers already holding storage.
    return newInstance(preferencesProvider.get());
  }

  public static NotificationPreferencesFactory create(Provider<PrefsStorage> preferencesProvider) {
    return new NotificationPreferencesFactory(preferencesProvider);
  }

  public static NotificationPreferences newInstance(PrefsStorage preferences) {
    return new NotificationPreferences(preferences);
  }
}
