/*
 * Implements PreferenceStore over one private SharedPreferences file named "preferences". Writes
 * go through apply, which updates memory at once and saves to disk in the background. Serializable
 * values are kept as strings produced by SerializationUtil.
 */
package app.valronix;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Serializable;

import app.chat.PreferenceStore;

import app.serialization.SerializationUtil;

public class PreferencesStore implements PreferenceStore {

    public final SharedPreferences prefs;

    public PreferencesStore(Context context) {
        prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    @Override
    public boolean contains(String key) {
        // Reads the stored boolean rather than testing for the key, so a key holding false reads
        // the same as a missing key.
        return prefs.getBoolean(key, false);
    }

    @Override
    public long getLong(String key) {
        // A missing key reads as 0.
        return prefs.getLong(key, 0);
    }

    @Override
    public void putSerializable(String key, Serializable t) {
        SharedPreferences.Editor edit = prefs.edit();
        String string = SerializationUtil.serialize(t);
        edit.putString(key, string);
        edit.apply();
    }

    @Override
    public Serializable getSerializable(String key) {
        String serialized = prefs.getString(key, null);
        return SerializationUtil.deserialize(serialized);
    }

    @Override
    public void delete(String key) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.remove(key);
        edit.apply();
    }

    @Override
    public void putLong(String key, long value) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putLong(key, value);
        edit.apply();
    }

    @Override
    public void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

}
