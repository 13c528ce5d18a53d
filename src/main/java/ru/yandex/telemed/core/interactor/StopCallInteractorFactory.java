package ru.yandex.telemed.core.interactor;

import io.reactivex.Scheduler;

import app.call.core.CallManager;
import app.chat.ChatSessionCache;
import app.chat.ChatStore;

import dagger.internal.Factory;

import garvavo.repository.ChatSubscription;

public final class StopCallInteractorFactory implements Factory<StopCallInteractor> {

    public static StopCallInteractor newInstance(final Scheduler subscribeScheduler,
                                                 final Scheduler observeScheduler,
                                                 final ChatSessionCache callResources,
                                                 final CallManager mediaManager,
                                                 final ChatSubscription chatConnection, final ChatStore cache) {
        // Same order as the StopCallInteractor constructor, with ChatSessionCache before
        // CallManager. Both schedulers share a type, so the subscribe scheduler must stay first.
        return new StopCallInteractor(subscribeScheduler, observeScheduler, callResources,
                mediaManager, chatConnection, cache);
    }
}
