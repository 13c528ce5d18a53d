package ru.yandex.telemed.core.interactor;

import io.reactivex.Scheduler;

import dagger.internal.Factory;

import app.chat.ChatSessionCache;
import app.chat.ChatStore;

public final class SessionMediaTypeInteractorFactory implements Factory<SessionMediaTypeInteractor> {

    public static SessionMediaTypeInteractor newInstance(final Scheduler subscribeScheduler,
                                                         final Scheduler observeScheduler,
                                                         final ChatSessionCache activeCallHolder,
                                                         final ChatStore chatStorage) {
        // The holder and the storage must stay in this order, because resolveChat lets the
        // holder's chat win.
        return new SessionMediaTypeInteractor(subscribeScheduler, observeScheduler, activeCallHolder, chatStorage);
    }
}
