/*
 * Declares storage for a single session state map: set, clear, emptiness check, read back.
 */
package app.data.dao;

import app.model.ParcelableStringMap;

public interface AuthStateStore {
    void setSession(ParcelableStringMap sessionState);

    void clearSession();

    boolean isSessionEmpty();

    ParcelableStringMap getSession();
}
