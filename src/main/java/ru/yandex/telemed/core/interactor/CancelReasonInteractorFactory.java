package ru.yandex.telemed.core.interactor;

import io.reactivex.Scheduler;

import dagger.internal.Factory;

import garvavo.repository.GarvavoApi2;

public final class CancelReasonInteractorFactory implements Factory<CancelReasonInteractor> {

    public static CancelReasonInteractor newInstance(final Scheduler subscribeScheduler,
                                                     final Scheduler observeScheduler,
                                                     final GarvavoApi2 cancelReasonRepository) {
        // Same arguments and order as the CancelReasonInteractor constructor, with the subscribe
        // scheduler first.
        return new CancelReasonInteractor(subscribeScheduler, observeScheduler, cancelReasonRepository);
    }
}
