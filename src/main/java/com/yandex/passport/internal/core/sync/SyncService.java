/*
 * Bound Android service through which the system reaches the sync adapter. onBind returns the
 * adapter binder from the shared component, and creation and destruction only make logging calls.
 */
package com.yandex.passport.internal.core.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.yandex.passport.impl.di.component.PassportComponent;
import com.yandex.passport.impl.di.ComponentHolder;
import com.yandex.passport.impl.Logger;

import f.a.a.a.a;

/**
 * Сервис, выступающий точкой входа для обработки синхронизации.
 *
 */
public class SyncService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        a.f("onBind: intent=", intent);
        // An exception while resolving the component or the adapter is logged, and onBind then
        // falls through to return null. A failure therefore yields no binding instead of crashing
        // the service.
        try {
            return ((PassportComponent) ComponentHolder.getComponent()).syncAdapterProvider.get().getSyncAdapterBinder();
        } catch (Exception e) {
            Logger.error(e);
        }
        return null;
    }

    @Override
    public void onCreate() {
        String tag = Logger.TAG;
        i.a.a.a.a.f0("onCreate", "message", "Passport", "tag", "onCreate", "message");
    }

    @Override
    public void onDestroy() {
        String tag = Logger.TAG;
        i.a.a.a.a.f0("onDestroy", "message", "Passport", "tag", "onDestroy", "message");
    }
}
