/*
 * Implements SettingsStateEditor on a private SharedPreferences file named rate_settings, opened
 * once in the constructor. Each getter reads one key and returns 0, 0L or false when the key is
 * missing. Each setter writes one key through apply, which updates memory at once and writes to
 * disk in the background. code, duration and loading are only read here; timestamp is written only
 * by notifyChanged.
 */
package tracker;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import settings2.SettingsStateEditor;

/**
 * The rate module's settings, kept in its own preferences file.
 */
@Singleton
public class RateSettings implements SettingsStateEditor {

    private static final String PREFS_NAME = "rate_settings";

    private final SharedPreferences preferences;

    @Inject
    public RateSettings(Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void reset() {
        // Removes every key in this file, so every getter returns its default afterwards.
        preferences.edit().clear().apply();
    }

    @Override
    public int getCode() {
        return preferences.getInt("code", 0);
    }

    @Override
    public long getTimestamp() {
        return preferences.getLong("timestamp", 0L);
    }

    @Override
    public boolean isEnabled() {
        return preferences.getBoolean("enabled", false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        preferences.edit().putBoolean("enabled", enabled).apply();
    }

    @Override
    public boolean isVisible() {
        return preferences.getBoolean("visible", false);
    }

    @Override
    public void setVisible(boolean visible) {
        preferences.edit().putBoolean("visible", visible).apply();
    }

    @Override
    public Set<Long> getSelectedIds() {
        Set<Long> ids = new HashSet<>();
        // Ids are kept as strings because SharedPreferences stores only string sets; a missing key
        // gives an empty set. Copying into a new set keeps callers from changing the set that
        // preferences returned. Long.valueOf throws NumberFormatException if a stored entry is not
        // a decimal number.
        for (String id : preferences.getStringSet("selected_ids", new HashSet<>())) {
            ids.add(Long.valueOf(id));
        }
        return ids;
    }

    @Override
    public void setSelectedIds(Set<Long> selectedIds) {
        // Each id is turned into its decimal string, for example 42L becomes "42". A null
        // selectedIds throws NullPointerException.
        Set<String> ids = new HashSet<>();
        for (Long id : selectedIds) {
            ids.add(String.valueOf(id));
        }
        preferences.edit().putStringSet("selected_ids", ids).apply();
    }

    @Override
    public long getDuration() {
        return preferences.getLong("duration", 0L);
    }

    @Override
    public int getPosition() {
        return preferences.getInt("position", 0);
    }

    @Override
    public void setPosition(int position) {
        preferences.edit().putInt("position", position).apply();
    }

    @Override
    public void notifyChanged() {
        // Stores wall-clock milliseconds, so the value follows changes to the system clock.
        preferences.edit().putLong("timestamp", System.currentTimeMillis()).apply();
    }

    @Override
    public boolean isLoading() {
        return preferences.getBoolean("loading", false);
    }
}
