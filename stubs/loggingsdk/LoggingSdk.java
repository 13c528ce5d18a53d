/*
 * Stand-in for the remote logging SDK (loggingsdk), which is not rebuilt here: no logs leave the
 * device.
 */
package loggingsdk;

import android.content.Context;

public final class LoggingSdk {

    private LoggingSdk() {
    }

    public static void init(Context appContext) {
    }
}
