/*
 * Declares key-based preference storage for long, boolean and Serializable values, with existence
 * checks and deletion by key.
 */
package app.chat;

import java.io.Serializable;

public interface PreferenceStore {
    boolean contains(String key);
    long getLong(String key);
    void putSerializable(String key, Serializable event);
    Serializable getSerializable(String key);
    void delete(String key);
    void putLong(String key, long newTs);
    void putBoolean(String key, Boolean b);
}
