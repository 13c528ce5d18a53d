package ru.yandex.telemed.core.interactor;

import io.reactivex.Scheduler;

import dagger.internal.Factory;

import app.chat.ChatSessionCache;

public final class SendRequestInteractorFactory implements Factory<SendRequestInteractor> {

    public static SendRequestInteractor newInstance(final Scheduler subscribeScheduler,
                                                    final Scheduler observeScheduler,
                                                    final ChatSessionCache requestSender) {
        // Passes the cache straight through. The schedulers keep constructor order, with subscribe
        // first.
        return new SendRequestInteractor(subscribeScheduler, observeScheduler, requestSender);
    }
}
