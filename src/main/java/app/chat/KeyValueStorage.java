package app.chat;

import ac.q_2;

import java.io.IOException;

/**
 * String-keyed storage of strings and longs. readAll can throw IOException.
 */
public interface KeyValueStorage {
    boolean contains2(String agoraId);

    String getString(String agoraId);

    long getLong(String agoraId);

    boolean putLong(String agoraId, long initialTs);

    void remove(String agoraId);

    q_2<String> getObservable(String agoraId);

    String readAll() throws IOException;
}
