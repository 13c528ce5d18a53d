/*
 * Bound Android service that hands the system an authenticator binder taken from the shared
 * dependency component. Creation and destruction only make logging calls and hold no state.
 */
package com.yandex.passport.internal.core.auth;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.yandex.passport.impl.di.component.PassportComponent;
import com.yandex.passport.impl.di.ComponentHolder;
import com.yandex.passport.impl.Logger;

import i.a.a.a.a;

/**
 * Сервис авторизации.
 *
 */
public class AuthenticationService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        Logger.debug("onBind: intent=".concat(String.valueOf(intent)));
        // The component is looked up on each bind and the binder comes from the authenticator
        // provider. Nothing is caught here, so any failure propagates out of onBind.
        return ((PassportComponent) ComponentHolder.getComponent()).authenticatorProvider.get().getIBinder();
    }

    @Override
    public void onCreate() {
        String tag = Logger.TAG;
        a.f0("onCreate", "message", "Passport", "tag", "onCreate", "message");
    }

    @Override
    public void onDestroy() {
        String tag = Logger.TAG;
        a.f0("onDestroy", "message", "Passport", "tag", "onDestroy", "message");
    }
}
