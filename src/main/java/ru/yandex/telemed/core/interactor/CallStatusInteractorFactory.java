/*
 * Dependency-injection factory that builds a CallStatusInteractor from three providers: a
 * subscribe scheduler, an observe scheduler and the call manager.
 */
package ru.yandex.telemed.core.interactor;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import app.call.core.CallManager;

import dagger.internal.Factory;

/**
 * Holds only providers, not the values, so nothing is resolved until get is called.
 */
public final class CallStatusInteractorFactory implements Factory<CallStatusInteractor> {
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<Scheduler> observeSchedulerProvider;
    private final Provider<CallManager> callManagerProvider;

    public CallStatusInteractorFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<CallManager> callManagerProvider) {
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.callManagerProvider = callManagerProvider;
    }

    @Override
    public CallStatusInteractor get() {
        // Each get reads all three providers again and returns a new interactor.
        return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), callManagerProvider.get());
    }


    /**
     * Static builder that takes the values directly. The argument order is the same as the
     * interactor constructor: subscribe scheduler, observe scheduler, call manager.
     */
    public static CallStatusInteractor newInstance(final Scheduler subscribeScheduler,
                                                   final Scheduler observeScheduler,
                                                   final CallManager callManager) {
        return new CallStatusInteractor(subscribeScheduler, observeScheduler, callManager);
    }
}
