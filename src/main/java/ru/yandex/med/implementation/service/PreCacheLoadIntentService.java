/*
 * Runs the injected pre-cache BooleanSource on the IntentService worker thread and reports how it
 * ends through the default EventBus. A plain PreCacheResultEvent is posted on completion, and one
 * carrying the throwable is posted on error. Emitted booleans are ignored; only termination
 * matters. Dependencies are injected again for each handled intent, before subscribing.
 */
package ru.yandex.med.implementation.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

import events.PreCacheResultEvent;

import app.flag.source.BooleanSource;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import io.reactivex.Observer;

import ru.yandex.med.implementation.MedicineApplication;

public class PreCacheLoadIntentService extends IntentService {

    /**
     * Builds the explicit intent that targets this service class.
     */
    public static Intent createIntent(Context appContext) {
        return new Intent(appContext, PreCacheLoadIntentService.class);
    }

    @Inject
    public BooleanSource preCacheLoader;

    public PreCacheLoadIntentService() {
        // The name passed here becomes the name of the IntentService worker thread.
        super(PreCacheLoadIntentService.class.getName());
    }

    private void injectDependencies() {
        MedicineApplication.getComponentInstance().injectPreCacheService(PreCacheLoadIntentService.this);
    }

    @Override
    protected void onHandleIntent(@Nullable final Intent intent) {
        injectDependencies();
        // If the source terminates asynchronously, onHandleIntent returns before either event is
        // posted, and the event is posted on whichever thread the source ends on.
        preCacheLoader.getBoolean().subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean value) {
            }

            @Override
            public void onComplete() {
                EventBus.getDefault().post(new PreCacheResultEvent());
            }

            @Override
            public void onError(Throwable e) {
                EventBus.getDefault().post(new PreCacheResultEvent(e));
            }
        });
    }
}
