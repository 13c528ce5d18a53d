/*
 * Stand-in for the AppMetrica set-up helper (metrica), part of the analytics SDK that is not
 * rebuilt here: nothing is set up or sent.
 */
package metrica;

import android.content.Context;

public final class AppMetricaSetup {

    private AppMetricaSetup() {
    }

    public static void init(Context appContext) {
    }
}
