/*
 * Polls session data while the feature is available. Availability is read once per subscription,
 * and if it is false the stream completes without emitting. Otherwise the sessions are fetched at
 * once and then every 60 seconds, and each list is turned into a summary through the repository.
 * Each summary posts a GarvavoSessionsUpdatedEvent on the default EventBus. Errors are logged, and
 * the polling chain is resubscribed 60 seconds after each one.
 */
package ru.yandex.med.implementation.facade;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import api.GarvavoRepository;

import domain.Repository;

import io.reactivex.functions.Function;

import events.GarvavoSessionsUpdatedEvent;

import garvavo.api.GarvavoGarnezoApi;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionsResult;

/**
 * Tracks garvavo sessions.
 */
public class GarvavoTrackingService implements GarvavoGarnezoApi {

    /**
     * Log tag passed to SentryLogcatAdapter when tracking errors are reported.
     */
    private static final String TAG = "ru.yandex.med.implementation.facade.l3";
    protected final GarvavoRepository sessionTracker;
    private final Repository garvavoEnabledSource;

    public GarvavoTrackingService(final Repository garvavoEnabledSource, final GarvavoRepository sessionTracker) {
        this.sessionTracker = sessionTracker;
        this.garvavoEnabledSource = garvavoEnabledSource;
    }

    @Override
    public Observable<GarvavoSessionsResult> observeGarnezo() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Read only at subscription; later changes take effect only when observeGarnezo is
                // subscribed again.
                return garvavoEnabledSource.isAvailable();
            }
        })
                .filter(new io.reactivex.functions.Predicate<Boolean>() {
                    @Override
                    public boolean test(Boolean enabled) {
                        return enabled;
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<GarvavoSessionsResult>>() {
                    @Override
                    public ObservableSource<GarvavoSessionsResult> apply(Boolean enabled) throws Exception {
                        return startTracking(enabled);
                    }
                });
    }

    // Polls the sessions every minute; after an error it resubscribes a minute later.
    private ObservableSource<GarvavoSessionsResult> startTracking(Boolean enabled) throws Exception {
        // An initial delay of 0 makes the first fetch immediate; ticks 0, 1, 2 fire at 0 s, 60 s
        // and 120 s.
        return Observable.interval(0, 60, TimeUnit.SECONDS)
                .flatMap(new Function<Long, ObservableSource<List<GarvavoSession>>>() {
                    @Override
                    public ObservableSource<List<GarvavoSession>> apply(Long tick) throws Exception {
                        return createTickSource(tick);
                    }
                })
                .flatMap(sessionTracker::buildSummary)
                .doOnNext(result -> org.greenrobot.eventbus.EventBus.getDefault().post(new GarvavoSessionsUpdatedEvent()))
                .doOnError(error -> SentryLogcatAdapter.e(TAG, "Garvavo tracking: " + error.getMessage(), error))
                .retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<Throwable> value) {
                        return value.delay(60, TimeUnit.SECONDS);
                    }
                });
    }

    /**
     * The tick value is ignored; every tick makes the same repository call.
     */
    private ObservableSource<List<GarvavoSession>> createTickSource(Long tick) throws Exception {
        return sessionTracker.observeAllSessions();
    }
}
