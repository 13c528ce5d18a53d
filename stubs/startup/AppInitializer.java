/*
 * Stand-in for the date-time library's Android start-up (not served here): the app's
 * org.threeten.bp is the full threetenbp jar, which reads its zone rules from its own jar, so init
 * only loads them, before the consultation SDK's graph formats any date.
 */
package startup;

import android.app.Application;

import org.threeten.bp.ZoneId;

public final class AppInitializer {

    private AppInitializer() {
    }

    public static void init(Application application) {
        ZoneId.systemDefault();
    }
}
