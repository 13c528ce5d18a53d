/*
 * Concrete PermissionActivity that, when the base onCreate calls injectDependencies, builds a
 * SessionInjector bound to itself and to GarvavoActivity.containerId and passes it to an empty
 * setComponent hook. It can also add or clear, together, four window flags that let it show over
 * the lock screen, dismiss the keyguard, turn the screen on and keep it on.
 */
package ui.mvp;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import app.di3.DaggerAppComponent;
import app.di3.SessionInjector;
import app.di3.GarvavoComponent;
import app.di4.AlarmModule;
import app.di4.CallSessionModule;

import ru.yandex.garvavo.ui.main.GarvavoActivity;

public class GarvavoPermissionActivity extends PermissionActivity {

    @Override
    public void injectDependencies(GarvavoComponent component) {
        SessionInjector sessionInjector =
                DaggerAppComponent.newBuilder()
                        .garvavoComponent(component)
                        .alarmModule(new AlarmModule(this))
                        .callSessionModule(new CallSessionModule(GarvavoActivity.containerId, this))
                        .build();

        setComponent(sessionInjector);
    }

    /**
     * Empty here; a subclass overriding it receives the injector built above.
     */
    public void setComponent(SessionInjector component) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void clearScreenFlags() {
        Window window = getWindow();
        // Clears exactly the four flags addScreenFlags sets, undoing it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void addScreenFlags() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
