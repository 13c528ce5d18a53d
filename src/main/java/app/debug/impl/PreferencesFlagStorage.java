/*
 * Boolean flags kept in PrefsStorage under caller-chosen keys, read with a default and written
 * directly.
 */
package app.debug.impl;

import app.preferences.FlagStore;

import prefs.PrefsStorage;

public class PreferencesFlagStorage implements FlagStore
{
    public final PrefsStorage preferences;

    public PreferencesFlagStorage(PrefsStorage preferencesManager)
    {
        preferences = preferencesManager;
    }

    @Override
    public boolean getFlag(String key, boolean defaultValue)
    {
        // For an absent key the default comes back without getBoolean being called.
        return !preferences.contains(key) ? defaultValue : preferences.getBoolean(key, defaultValue);
    }

    @Override
    public void setFlag(String key, boolean value)
    {
        preferences.putBoolean(key, value);
    }
}
