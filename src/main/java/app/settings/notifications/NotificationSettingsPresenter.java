/*
 * Presenter behind a checkbox setting. isEnabled reads the stored flag, and setEnabled stores the
 * new value and then calls the router's showHttpLogs. Both fields are null until injected.
 */
package app.settings.notifications;

import app.debug.ui.DebugFeatureActions;
import app.preferences.SettingsStore;
import moxy.MvpPresenter;
import moxy.MvpView;

public class NotificationSettingsPresenter extends MvpPresenter<MvpView> {

    public SettingsStore preferences;
    public DebugFeatureActions router;

    public boolean isEnabled() {
        return preferences.isActive();
    }

    public void setEnabled(boolean value) {
        preferences.setEnabled(value);
        router.showHttpLogs();
    }
}
