/*
 * Declares string-keyed storage with existence checks, string and long reads, long writes,
 * removal, a per-key Observable and a whole-store read.
 */
package app.chat;

import io.reactivex.Observable;

import java.io.IOException;

public interface KeyValueStorage {
    boolean contains2(String agoraId);

    String getString(String agoraId);

    long getLong(String agoraId);

    boolean putLong(String agoraId, long initialTs);

    void remove(String agoraId);

    Observable<String> getObservable(String agoraId);

    String readAll() throws IOException;
}
