/*
 * Background job that calls register on the registrar from the shared component. An exception from
 * that call is logged, not rethrown, so a failed registration just ends the work.
 */
package com.yandex.passport.internal.push;

import android.content.Intent;

import com.yandex.passport.impl.di.component.PassportComponent;
import com.yandex.passport.impl.di.ComponentHolder;
import com.yandex.passport.impl.push.GcmRegistrar;
import com.yandex.passport.impl.Logger;

import androidx.core.app.JobIntentService;

public class PassportGcmRegistrationService extends JobIntentService {

    @Override
    public void onHandleWork(Intent intent) {
        GcmRegistrar registrar = ((PassportComponent) ComponentHolder.getComponent()).gcmRegistrarProvider.get();
        // Only the register call is guarded; a failure while obtaining the registrar propagates.
        try {
            registrar.register();
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
