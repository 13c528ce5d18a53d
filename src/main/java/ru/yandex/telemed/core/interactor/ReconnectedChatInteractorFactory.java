package ru.yandex.telemed.core.interactor;

import io.reactivex.Scheduler;

import dagger.internal.Factory;

import garvavo.repository.GarvavoApi2;

public final class ReconnectedChatInteractorFactory implements Factory<ReconnectedChatInteractor> {

    public static ReconnectedChatInteractor newInstance(final Scheduler subscribeScheduler,
                                                        final Scheduler observeScheduler,
                                                        final GarvavoApi2 sessionRepository) {
        // Same arguments and order as the constructor. Only the session repository is needed.
        return new ReconnectedChatInteractor(subscribeScheduler, observeScheduler, sessionRepository);
    }
}
