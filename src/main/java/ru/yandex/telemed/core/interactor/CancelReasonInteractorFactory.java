/*
 * Dependency-injection factory for CancelReasonInteractor, holding providers for the two
 * schedulers and the API used to fetch session carts.
 */
package ru.yandex.telemed.core.interactor;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import dagger.internal.Factory;

import garvavo.repository.GarvavoApi2;

/**
 * Providers are kept unresolved until get, so construction of the factory does no lookups.
 */
public final class CancelReasonInteractorFactory implements Factory<CancelReasonInteractor> {
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<Scheduler> observeSchedulerProvider;
    private final Provider<GarvavoApi2> cancelReasonRepositoryProvider;

    public CancelReasonInteractorFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<GarvavoApi2> cancelReasonRepositoryProvider) {
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.cancelReasonRepositoryProvider = cancelReasonRepositoryProvider;
    }

    @Override
    public CancelReasonInteractor get() {
        // Each get reads every provider again and builds a new interactor.
        return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), cancelReasonRepositoryProvider.get());
    }


    /**
     * Static builder taking the values directly, in constructor order: subscribe scheduler,
     * observe scheduler, API repository.
     */
    public static CancelReasonInteractor newInstance(final Scheduler subscribeScheduler,
                                                     final Scheduler observeScheduler,
                                                     final GarvavoApi2 cancelReasonRepository) {
        return new CancelReasonInteractor(subscribeScheduler, observeScheduler, cancelReasonRepository);
    }
}
