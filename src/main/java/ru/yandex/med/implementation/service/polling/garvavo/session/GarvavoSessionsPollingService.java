/*
 * Starts the injected GarvavoSessionsPoller on a start request, but only when the activity tracker
 * reports a current activity that is neither the auth screen nor the settings screen. Polling
 * stops when the service is destroyed. Injection runs in onCreate, so both fields are set before
 * any onStartCommand call.
 */
package ru.yandex.med.implementation.service.polling.garvavo.session;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import garvavo.polling.GarvavoSessionsPoller;

import ru.yandex.med.auth.ui.am.YandexAuthActivity;
import ru.yandex.med.implementation.MedicineApplication;
import ru.yandex.med.ui.settings.SettingsActivity;

import app.activity2.CurrentActivityProvider;

public class GarvavoSessionsPollingService extends Service {

    /**
     * Matched by exact class, so subclasses of these activities are not excluded.
     */
    private static final List<Class<? extends Activity>> excludedActivities = Collections.unmodifiableList(
            Arrays.asList(
                    YandexAuthActivity.class,
                    SettingsActivity.class
            )
    );

    @Inject
    public GarvavoSessionsPoller sessionsPoller;

    @Inject
    public CurrentActivityProvider activityTracker;

    @Override
    public void onCreate() {
        super.onCreate();

        MedicineApplication.getComponentInstance().injectPollingService(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final Activity currentActivity = activityTracker.currentActivity();

        // A null current activity is handled like an excluded one, so no polling starts when the
        // tracker has nothing.
        if (currentActivity == null || excludedActivities.contains(currentActivity.getClass())) {
            /*
             * Не стартуем сервис на этих активити
             * */
        } else {
            // Runs on every start request that passes the check, so repeated starts call
            // startPolling again.
            sessionsPoller.startPolling();
        }

        // START_STICKY lets the system recreate the service after it is killed, with a null
        // intent, which this method never reads.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Stops polling unconditionally, even when no start request ever began it.
        sessionsPoller.stopPolling();

        super.onDestroy();
    }
}
