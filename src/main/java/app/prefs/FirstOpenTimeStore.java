/*
 * Keeps one long timestamp in PrefsStorage; each set call overwrites the earlier value.
 */
package app.prefs;

import storage.FirstOpenTimeSource;
import prefs.PrefsStorage;

public final class FirstOpenTimeStore implements FirstOpenTimeSource {

    private static final String KEY = "KEY_APPLICATION_FIRST_OPEN_TIME";

    public final PrefsStorage prefs;

    public FirstOpenTimeStore(final PrefsStorage prefs) {
        this.prefs = prefs;
    }

    @Override
    public void setFirstOpenTime(final long time) {
        prefs.putLong(KEY, time);
    }

    @Override
    public Long getFirstOpenTime() {
        // The contains check lets a stored 0 be told apart from a value that was never set, which
        // returns null.
        if (prefs.contains(KEY)) {
            return prefs.getLong(KEY);
        }
        return null;
    }
}
