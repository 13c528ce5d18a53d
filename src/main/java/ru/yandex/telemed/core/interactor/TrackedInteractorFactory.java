/*
 * Dependency-injection factory for TrackedInteractor, holding providers for its two schedulers and
 * the call manager that receives the audio flag.
 */
package ru.yandex.telemed.core.interactor;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import app.call.core.CallManager;

import dagger.internal.Factory;

/**
 * Providers stay unresolved until get, so creating the factory does no lookups.
 */
public final class TrackedInteractorFactory implements Factory<TrackedInteractor> {
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<Scheduler> observeSchedulerProvider;
    private final Provider<CallManager> trackerProvider;

    public TrackedInteractorFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<CallManager> trackerProvider) {
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public TrackedInteractor get() {
        // Each get reads all three providers again and returns a new interactor.
        return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), trackerProvider.get());
    }


    /**
     * Static builder taking resolved values in constructor order: subscribe scheduler, observe
     * scheduler, call manager.
     */
    public static TrackedInteractor newInstance(final Scheduler subscribeScheduler,
                                                final Scheduler observeScheduler,
                                                final CallManager tracker) {
        return new TrackedInteractor(subscribeScheduler, observeScheduler, tracker);
    }
}
