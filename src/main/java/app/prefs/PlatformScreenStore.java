/*
 * Keeps a one-way boolean flag in PrefsStorage. It reads false until markPlatformScreenOpened
 * runs, and no method in this class sets it back to false.
 */
package app.prefs;

import storage.PlatformScreenSource;
import prefs.PrefsStorage;

public final class PlatformScreenStore implements PlatformScreenSource {

    private static final String KEY = "KEY_PLATFORM_SCREEN_WAS_OPENED";

    public final PrefsStorage prefs;

    public PlatformScreenStore(PrefsStorage prefs) {
        this.prefs = prefs;
    }

    @Override
    public void markPlatformScreenOpened() {
        prefs.putBoolean(KEY, true);
    }

    @Override
    public boolean wasPlatformScreenOpened() {
        return prefs.getBoolean(KEY, false);
    }
}
