/*
 * Key-value preferences contract for serializable objects, flags, numbers and string sets. Only
 * getBoolean and getInt take a default for a missing key, and contains reports whether a key is
 * present.
 */
package prefs;

import java.io.Serializable;
import java.util.Set;

public interface PrefsStorage {

    Serializable getSerializable(String key);
    void putSerializable(String key, Serializable value);

    boolean contains(String key);
    boolean getFlag(String key);

    boolean getBoolean(String key, boolean defaultValue);
    void putBoolean(String key, Boolean value);

    int getInt(String key, int defaultValue);
    void putInt(String key, int value);

    long getLong(String key);
    void putLong(String key, long value);

    void putStringSet(String key, Set<String> values);
    Set<String> getStringSet(String key);

}
