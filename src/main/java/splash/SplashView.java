package splash;

import java.net.URI;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;

/**
 * Splash screen actions. SplashPresenter holds this interface in its router field.
 */
public interface SplashView {

    void openDefaultScreen(boolean showOnboarding);

    void openGarvavoSession(GarvavoSession session, boolean success);

    void openNextScreen(boolean showOnboarding);

    void close();

    void showMessage(String message, boolean isErrorMessage);

    void openUri(URI uri);

    void showDialog(String title, String message, String warningDialogOkAction);

}
