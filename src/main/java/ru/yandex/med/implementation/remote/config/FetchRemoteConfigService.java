/*
 * Fetches Firebase Remote Config once each time the service is created. When the fetch succeeds,
 * it activates the fetched values and starts the listener held by the injected
 * RemoteConfigManager. onCreate must inject dependencies and set up remoteConfig before starting
 * the fetch, because the completion listener reads both cacheStore and remoteConfig. The fetch
 * completes asynchronously, and the listener calls stopSelf whether the fetch succeeded or failed.
 */
package ru.yandex.med.implementation.remote.config;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import app.config.RemoteConfigManager;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.Map;

import javax.inject.Inject;

import ru.yandex.med.implementation.MedicineApplication;

public class FetchRemoteConfigService extends Service {

    /**
     * Filled by the application component in injectDependencies, which onCreate calls before the
     * fetch starts, so it is set by the time the success branch calls its listener's start().
     */
    @Inject
    public RemoteConfigManager cacheStore;

    /**
     * Assigned from the shared Firebase instance in initRemoteConfig; it stays null until onCreate
     * has run.
     */
    private FirebaseRemoteConfig remoteConfig;

    public FetchRemoteConfigService() {
    }

    /**
     * Maps a Remote Config value source constant to a label; any int other than the remote or
     * default constants falls to STATIC.
     */
    private static String describeSource(int source) {
        switch (source) {
            case FirebaseRemoteConfig.VALUE_SOURCE_REMOTE:
                return "REMOTE";
            case FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT:
                return "DEFAULT";
            default:
                return "STATIC";
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        injectDependencies();
        initRemoteConfig();
        // The fetch runs asynchronously, so onCreate returns before any value is known, and
        // RemoteConfigFetchListener handles the outcome later.
        remoteConfig.fetch().addOnCompleteListener(new RemoteConfigFetchListener());

    }

    private class RemoteConfigFetchListener implements OnCompleteListener<Void> {
        @Override
        public void onComplete(@NonNull Task<Void> task) {
            task.isSuccessful();
            if (task.isSuccessful()) {
                // The listener starts right after activate is called. It does not wait for the
                // task that activate returns.
                remoteConfig.activate();
                cacheStore.getListener().start();

                // Walks every key held after the activate call, reading each value as a string
                // together with its source.
                final Map<String, FirebaseRemoteConfigValue> all = remoteConfig.getAll();
                all.size();
                for (Map.Entry<String, FirebaseRemoteConfigValue> entry : all.entrySet()) {
                    final FirebaseRemoteConfigValue v = entry.getValue();
                    final String key = entry.getKey();
                    final String val = v.asString();
                    describeSource(v.getSource());
                }

            } else {
                // Nothing is activated on this branch; the task's exception is logged through
                // Sentry's logcat adapter.
                SentryLogcatAdapter.e("RemoteConfig", "=== fetch FAILED ===", task.getException());
            }
            // Reached on both branches, so the service stops after a single fetch attempt.
            stopSelf();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }

    private void injectDependencies() {
        MedicineApplication.getComponentInstance().injectRemoteConfigService(FetchRemoteConfigService.this);
    }

    private void initRemoteConfig() {
        remoteConfig = FirebaseRemoteConfig.getInstance();

        // An empty builder keeps the library defaults; no fetch interval or timeout is overridden
        // here.
        final FirebaseRemoteConfigSettings firebaseRemoteConfigSettings
                = new FirebaseRemoteConfigSettings.Builder()
                        .build();
        remoteConfig.setConfigSettings(firebaseRemoteConfigSettings);
    }
}
