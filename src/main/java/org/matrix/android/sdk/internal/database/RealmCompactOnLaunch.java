package org.matrix.android.sdk.internal.database;

import io.realm.DefaultCompactOnLaunchCallback;

/**
 * Realm's compact on launch callback that uses the same logic as the default one.
 */
public final class RealmCompactOnLaunch extends DefaultCompactOnLaunchCallback {
    /**
     * Every instance equals every other, so objects holding separate instances still compare
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof RealmCompactOnLaunch;
    }

    /**
     * A fixed hash keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
        return 4096;
    }
}
