/*
 * Implements PrefsStorage over one private SharedPreferences file named "preferences". Reads
 * return the supplied or a fixed default for missing keys. Every write opens its own editor and
 * ends with apply, which updates memory at once and writes to disk in the background.
 */
package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;

import prefs.PrefsStorage;

import app.serialization.SerializationUtil;

public class PreferenceStorage implements PrefsStorage {
    public final SharedPreferences prefs;

    public PreferenceStorage(Context context) {
        // Only this app can read the file.
        prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    @Override
    public boolean contains(String key) {
        return prefs.contains(key);
    }

    @Override
    public boolean getBoolean(String key, boolean defVal) {
        return prefs.getBoolean(key, defVal);
    }

    @Override
    public int getInt(String key, int defVal) {
        return prefs.getInt(key, defVal);
    }

    /**
     * A missing key reads as 0, so a stored 0 and an absent key look alike; contains tells them
     * apart.
     */
    @Override
    public long getLong(String key) {
        return prefs.getLong(key, 0);
    }

    @Override
    public boolean getFlag(String key) {
        return prefs.getBoolean(key, false);
    }

    @Override
    public Serializable getSerializable(String key) {
        // Serializable values are stored as strings; a missing key passes null to deserialize.
        return SerializationUtil.deserialize(prefs.getString(key, null));
    }

    @Override
    public Set<String> getStringSet(String key) {
        // A missing key gives an immutable empty set; callers must not modify any set returned
        // here.
        return prefs.getStringSet(key, Collections.<String>emptySet());
    }

    @Override
    public void putBoolean(String key, Boolean value) {
        // Passing null unboxes the Boolean and throws NullPointerException.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    @Override
    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    @Override
    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * The value is serialized to a string first, so getSerializable must read it back from the
     * same key.
     */
    @Override
    public void putSerializable(String key, Serializable value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, SerializationUtil.serialize(value));
        editor.apply();
    }

    @Override
    public void putStringSet(String key, Set<String> value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putStringSet(key, value);
        editor.apply();
    }
}
