/*
 * Dependency-injection factory for ConnectionStatusInteractor, holding providers for a subscribe
 * scheduler, an observe scheduler and the call manager.
 */
package ru.yandex.telemed.core.interactor;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import app.call.core.CallManager;

import dagger.internal.Factory;

/**
 * Providers stay unresolved until get, so building the factory does no lookups.
 */
public final class ConnectionStatusInteractorFactory implements Factory<ConnectionStatusInteractor> {
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<Scheduler> observeSchedulerProvider;
    private final Provider<CallManager> callManagerProvider;

    public ConnectionStatusInteractorFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<CallManager> callManagerProvider) {
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.callManagerProvider = callManagerProvider;
    }

    @Override
    public ConnectionStatusInteractor get() {
        // Each get reads all three providers again and returns a new interactor.
        return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), callManagerProvider.get());
    }


    /**
     * Static builder taking the values directly, in constructor order: subscribe scheduler,
     * observe scheduler, call manager.
     */
    public static ConnectionStatusInteractor newInstance(final Scheduler subscribeScheduler,
                                                         final Scheduler observeScheduler,
                                                         final CallManager callManager) {
        return new ConnectionStatusInteractor(subscribeScheduler, observeScheduler, callManager);
    }
}
