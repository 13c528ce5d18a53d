/*
 * Runs session polling as background work: enqueue hands an intent to JobIntentService under job
 * id 13579 using the application context, and onHandleWork builds a SessionComponent from the
 * SDK's component, injects this service and starts the poller. Every enqueue uses the same id, as
 * JobIntentService requires for a given class.
 */
package ru.yandex.garvavo.ui.push.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import app.di3.SessionComponent;
import app.sdk.GarvavoSdk;

import androidx.core.app.JobIntentService;

import polling.SessionPoller;

public class OpenedGarvavoSessionPollingService extends JobIntentService {
    public SessionPoller sessionPoller;

    public static void enqueue(Context context, Intent workIntent) {
        JobIntentService.enqueueWork(context.getApplicationContext(),
                OpenedGarvavoSessionPollingService.class, 13579, workIntent);
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        SessionComponent.builder()
                .component(GarvavoSdk.getInstance().getComponent())
                .build()
                .injectOpenedGarvavoSessionPollingService(this);
        sessionPoller.start();
    }
}
