/*
 * Dependency-injection factory for ReconnectedChatInteractor, holding providers for a subscribe
 * scheduler, an observe scheduler and the API that lists sessions.
 */
package ru.yandex.telemed.core.interactor;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import dagger.internal.Factory;

import garvavo.repository.GarvavoApi2;

/**
 * Providers stay unresolved until get is called.
 */
public final class ReconnectedChatInteractorFactory implements Factory<ReconnectedChatInteractor> {
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<Scheduler> observeSchedulerProvider;
    private final Provider<GarvavoApi2> sessionRepositoryProvider;

    public ReconnectedChatInteractorFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<GarvavoApi2> sessionRepositoryProvider) {
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
    }

    @Override
    public ReconnectedChatInteractor get() {
        // Each get reads all three providers again and returns a new interactor.
        return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), sessionRepositoryProvider.get());
    }


    /**
     * Static builder taking the values directly, in constructor order: subscribe scheduler,
     * observe scheduler, session API.
     */
    public static ReconnectedChatInteractor newInstance(final Scheduler subscribeScheduler,
                                                        final Scheduler observeScheduler,
                                                        final GarvavoApi2 sessionRepository) {
        return new ReconnectedChatInteractor(subscribeScheduler, observeScheduler, sessionRepository);
    }
}
