/*
 * Stand-in for the performance-monitoring SDK (monitoring), which is not rebuilt here: nothing
 * is measured or sent.
 */
package monitoring;

import android.content.Context;

public final class Monitoring {

    private Monitoring() {
    }

    public static void init(Context appContext) {
    }
}
