/*
 * Static helper that builds a SplashRouter, returned as a SplashView, from an activity and a
 * PendingIntent passed straight through.
 */
package app.di6;

import android.app.PendingIntent;
import app.ui.base2.BaseActivity;
import ru.yandex.med.ui.splash.SplashRouter;
import splash.SplashView;

public interface SplashScreenFactory {

    static SplashView createSplashScreen(BaseActivity activity, PendingIntent injectedIntent){
        return new SplashRouter(activity, injectedIntent);
    }
}
