/*
 * Entry activity for view intents that carry a URI. It reports app opens and any deferred referrer
 * to AppMetrica, and passes the URI's scheme, host and path to the injected presenter. Injection
 * must come before handleIntentData, which calls the presenter.
 */
package ru.yandex.med.ui.deeplinking;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import applinks.DeferredLinkFetcher;
import app.auth.presenter.AuthActivity;
import garvavo.GarvavoPresenter;
import garvavo.GarvavoView;
import app.di6.AppComponent;
import app.di6.IntentModule;

import io.appmetrica.analytics.AppMetrica;

import ru.yandex.med.implementation.MedicineApplication;

public class DeepLinkHandleActivity extends AuthActivity implements GarvavoView {

    public GarvavoPresenter presenter;

    private void injectDependencies() {
        MedicineApplication.getComponentInstance()
                .createUiComponent(new AppComponent(this))
                .createMainComponent(new IntentModule(getIntent()))
                .injectScreen(presenter);
    }

    public final void handleIntentData() {
        Intent intent = getIntent();
        // Only ACTION_VIEW intents with data are forwarded; a launch without data, or with any
        // other action, does nothing here.
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {
            Uri data = intent.getData();
            presenter.handleDeepLink(data.getScheme(), data.getHost(), data.getPath());
        }
    }

    public final void reportReferrer() {
        DeferredLinkFetcher.fetch(getApplicationContext(),
                referrer -> {
                    // The fetch may deliver no referrer, and then nothing is reported.
                    if (referrer != null) {
                        AppMetrica.reportReferralUrl(referrer.getTargetUri().toString());
                    }
                }
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null state means a fresh launch, so a recreated activity does not count the same open
        // twice.
        if (savedInstanceState == null) {
            AppMetrica.reportAppOpen(this);
        }
        injectDependencies();
        reportReferrer();
        handleIntentData();
    }

    @Override
    public void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes handleIntentData, which reads getIntent, see the new
        // link instead of the one from onCreate.
        setIntent(intent);
        AppMetrica.reportAppOpen(intent);
        handleIntentData();
    }
}
