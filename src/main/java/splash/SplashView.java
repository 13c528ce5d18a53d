/*
 * Navigation calls for the splash flow: open a default, next, session or doctor screen, each with
 * a showOnboarding flag; open a URI; demand an app update; or close.
 */
package splash;

import java.net.URI;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;

public interface SplashView {

    void openDefaultScreen(boolean showOnboarding);

    void openGarvavoSession(GarvavoSession session, boolean showOnboarding);

    void openNextScreen(boolean showOnboarding);

    void close();

    void openDoctorInfo(String doctorId, boolean showOnboarding);

    void openUri(URI uri);

    void showUpdateRequired(String version, String storeUri, String message);

}
