/*
 * Dagger members injector that fills the two public fields of NotificationSettingsPresenter.
 * injectMembers pulls router and preferences from their providers and assigns them through static
 * helpers, which generated components can also call one field at a time.
 */
package app.settings.notifications;

import app.debug.ui.DebugFeatureActions;
import app.preferences.SettingsStore;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class NotificationSettingsPresenterMembersInjector implements MembersInjector<NotificationSettingsPresenter> {
    private final Provider<SettingsStore> preferencesProvider;
    private final Provider<DebugFeatureActions> routerProvider;

    public NotificationSettingsPresenterMembersInjector(Provider<SettingsStore> preferencesProvider, Provider<DebugFeatureActions> routerProvider) {
        this.preferencesProvider = preferencesProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public void injectMembers(NotificationSettingsPresenter instance) {
        // Each call draws fresh values from both providers and overwrites any fields already set.
        injectRouter(instance, this.routerProvider.get());
        injectPreferences(instance, this.preferencesProvider.get());
    }

    public static void injectPreferences(NotificationSettingsPresenter instance, SettingsStore preferences) {
        instance.preferences = preferences;
    }

    public static void injectRouter(NotificationSettingsPresenter instance, DebugFeatureActions router) {
        instance.router = router;
    }
}
