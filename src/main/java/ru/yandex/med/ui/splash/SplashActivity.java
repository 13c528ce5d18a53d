/*
 * Splash screen activity that can carry a PendingIntent to open after the splash. On creation it
 * gathers the launch intent's string extras and that PendingIntent and hands both to a dependency
 * component that injects the splash presenter. The presenter is then registered as a lifecycle
 * observer, so it receives this activity's start and stop events.
 */
package ru.yandex.med.ui.splash;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import splash.SplashMvpView;

import java.util.Map;

import app.auth.presenter.AuthActivity;

import app.di6.AppComponent;

import app.message.Payload;

import ru.yandex.med.implementation.MedicineApplication;

public class SplashActivity extends AuthActivity implements SplashMvpView {

    public SplashPresenter presenter7;

    public static Intent createIntent(Context context, PendingIntent nextIntent) {
        Intent intent = new Intent(context, SplashActivity.class);
        // Read back by getNextIntent under the same key.
        intent.putExtra("NEXT_INTENT", nextIntent);
        return intent;
    }

    private void injectDependencies() {
        Bundle extras = getIntent().getExtras();
        Payload params = buildExtrasMap(extras);
        PendingIntent nextIntent = getNextIntent(extras);

        // Both values come from the launch intent and go into the splash builder;
        // injectSplashPresenter then fills presenter7's dependencies.
        MedicineApplication.getComponentInstance()
                .createUiComponent(new AppComponent(this))
                .createSplashBuilder()
                .setNavigator(params)
                .setPendingIntent(nextIntent)
                .build()
                .injectSplashPresenter(presenter7);
    }

    // Collects only the string extras of the launch intent.
    @NonNull
    public final Payload buildExtrasMap(Bundle extras) {
        Map<String, String> stringExtras = new androidx.collection.ArrayMap<>();
        if (extras != null) {
            for (String key : extras.keySet()) {
                // Extras of other types are skipped: extras {"id": "42", "count": 3} yield a
                // payload holding only "id" mapped to "42", and null extras give an empty payload.
                if (extras.get(key) instanceof String) {
                    stringExtras.put(key, extras.getString(key));
                }
            }
        }
        return new Payload(stringExtras);
    }

    public final PendingIntent getNextIntent(Bundle extras) {
        if (extras == null || !extras.containsKey("NEXT_INTENT")) {
            return null;
        }
        return extras.getParcelable("NEXT_INTENT");
    }

    @SuppressLint("UnsafeIntentLaunch")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before addObserver, so the observer registered is presenter7 with its
        // dependencies already set.
        injectDependencies();
        getLifecycle().addObserver(presenter7);
    }
}
