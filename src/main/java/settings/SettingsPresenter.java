package settings;

import app.preferences.SettingsStore;

import moxy.MvpPresenter;

/**
 * settings stays null until SettingsPresenterInjector sets it, so both methods need injection
 * first.
 */
public class SettingsPresenter extends MvpPresenter<Object> {

    public SettingsStore settings;

    public boolean isEnabled() {
        return settings.isEnabled();
    }

    public void setEnabled(boolean isEnabled) {
        settings.setActive(isEnabled);
    }
}
