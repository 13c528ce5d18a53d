/*
 * Exposes one on/off setting from SettingsStore: reads go through isEnabled and writes go through
 * setActive.
 */
package settings;

import app.preferences.SettingsStore;

import moxy.MvpPresenter;
import moxy.MvpView;

public class SettingsPresenter extends MvpPresenter<MvpView> {

    public SettingsStore settings;

    public boolean isEnabled() {
        return settings.isEnabled();
    }

    public void setEnabled(boolean isEnabled) {
        settings.setActive(isEnabled);
    }
}
