/*
 * Declares a component that injects SplashPresenter; its Builder chains setPendingIntent and
 * setNavigator, taking a Payload, before build.
 */
package app.di5;

import android.app.PendingIntent;

import app.message.Payload;

import ru.yandex.med.ui.splash.SplashPresenter;

public interface SplashComponent {

    void injectSplashPresenter(SplashPresenter presenter);

    interface Builder {

        Builder setPendingIntent(PendingIntent pendingIntent);

        Builder setNavigator(Payload navigator);

        SplashComponent build();
    }
}
