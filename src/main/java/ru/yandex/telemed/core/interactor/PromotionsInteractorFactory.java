/*
 * Dependency-injection factory for PromotionsInteractor, holding providers for two schedulers, the
 * promotions repository and the subscription API.
 */
package ru.yandex.telemed.core.interactor;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import app.promotions3.PromotionsRepository;
import app.promotions3.SubscriptionApi2;

import dagger.internal.Factory;

/**
 * Providers stay unresolved until get, so creating the factory does no lookups.
 */
public final class PromotionsInteractorFactory implements Factory<PromotionsInteractor> {
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<Scheduler> observeSchedulerProvider;
    private final Provider<PromotionsRepository> promotionsRepositoryProvider;
    private final Provider<SubscriptionApi2> userRepositoryProvider;

    public PromotionsInteractorFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<PromotionsRepository> promotionsRepositoryProvider, Provider<SubscriptionApi2> userRepositoryProvider) {
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.promotionsRepositoryProvider = promotionsRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public PromotionsInteractor get() {
        // Each get reads all four providers again and builds a new interactor.
        return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), promotionsRepositoryProvider.get(), userRepositoryProvider.get());
    }


    /**
     * Static builder taking resolved values in constructor order: subscribe scheduler, observe
     * scheduler, promotions repository, then subscription API. The two repository types differ, so
     * swapping them would not compile.
     */
    public static PromotionsInteractor newInstance(final Scheduler subscribeScheduler,
                                                   final Scheduler observeScheduler,
                                                   final PromotionsRepository promotionsRepository,
                                                   final SubscriptionApi2 userRepository) {
        return new PromotionsInteractor(subscribeScheduler, observeScheduler, promotionsRepository, userRepository);
    }
}
