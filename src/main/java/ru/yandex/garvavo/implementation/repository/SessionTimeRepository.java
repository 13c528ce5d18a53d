/*
 * Measures the time elapsed since a key was last marked, storing millisecond timestamps in a
 * PreferenceStore.
 */
package ru.yandex.garvavo.implementation.repository;

import app.chat.PreferenceStore;

import garvavo.repository.SettingsStore;

public class SessionTimeRepository implements SettingsStore {

    public final PreferenceStore timestamps;

    public SessionTimeRepository(PreferenceStore timestamps) {
        this.timestamps = timestamps;
    }

    @Override
    public void saveSetting(String key) {
        // Saves the current wall-clock time in milliseconds under the key, replacing any earlier
        // mark for it.
        this.timestamps.putLong(key, System.currentTimeMillis());
    }

    @Override
    public long getLongSetting(String key) {
        // Returns the milliseconds elapsed since saveSetting was called with this key. For
        // example, a mark saved at 1000 and read at 4000 gives 3000.
        return System.currentTimeMillis() - this.timestamps.getLong(key);
    }
}
