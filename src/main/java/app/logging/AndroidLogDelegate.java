/*
 * Forwards log calls to Android's Log.println, turning the custom level 100 into a warning
 * priority and passing any other level through unchanged.
 */
package app.logging;

import android.util.Log;

import app.log.LogSink;

public final class AndroidLogDelegate implements LogSink {
    @Override
    public void log(int level, String tag, String message) {
        int p = mapPriority(level);
        Log.println(p, tag, message);
    }

    /**
     * Any level other than 100 is returned as is, so callers must pass Android priorities; for
     * example 6 stays Log.ERROR and 100 becomes Log.WARN.
     */
    public static int mapPriority(int level) {
        int p;
        switch (level) {
            // level 100 has no Android priority and is printed as a warning
            case 100: {
                p = Log.WARN;
                break;
            }
            default: {
                p = level;
            }
        }
        return p;
    }
}
