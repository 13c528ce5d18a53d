/*
 * Stand-in for the AppMetrica push SDK (io.appmetrica.analytics.push), which is not rebuilt here.
 */
package io.appmetrica.analytics.push;

import android.content.Context;

public final class AppMetricaPush {

    private AppMetricaPush() {
    }

    public static void activate(Context context) {
    }
}
