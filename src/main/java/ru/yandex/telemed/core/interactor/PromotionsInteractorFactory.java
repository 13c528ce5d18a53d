package ru.yandex.telemed.core.interactor;

import io.reactivex.Scheduler;

import app.promotions3.PromotionsRepository;
import app.promotions3.SubscriptionApi2;

import dagger.internal.Factory;

public final class PromotionsInteractorFactory implements Factory<PromotionsInteractor> {

    public static PromotionsInteractor newInstance(final Scheduler subscribeScheduler,
                                                   final Scheduler observeScheduler,
                                                   final PromotionsRepository promotionsRepository,
                                                   final SubscriptionApi2 userRepository) {
        // The promotions repository comes before the user repository, matching the constructor,
        // and the subscribe scheduler comes first.
        return new PromotionsInteractor(subscribeScheduler, observeScheduler, promotionsRepository, userRepository);
    }
}
