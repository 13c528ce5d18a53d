/*
 * Tears down a call when subscribed: it stops the media manager, closes the chat subscription,
 * then clears the session cache and the chat store. It completes once all four steps run.
 */
package ru.yandex.telemed.core.interactor;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

import app.call.core.CallManager;
import app.chat.ChatSessionCache;
import app.chat.ChatStore;
import app.usecase.CompletableUseCase;

import garvavo.repository.ChatSubscription;

public class StopCallInteractor extends CompletableUseCase {

    public final ChatSessionCache callResources;
    public final CallManager mediaManager;
    public final ChatSubscription chatConnection;
    public final ChatStore cache;

    public StopCallInteractor(final Scheduler subscribeScheduler,
                              final Scheduler observeScheduler,
                              final ChatSessionCache callResources,
                              final CallManager mediaManager, final ChatSubscription chatConnection,
                              final ChatStore cache) {
        super(subscribeScheduler, observeScheduler);
        this.callResources = callResources;
        this.mediaManager = mediaManager;
        this.chatConnection = chatConnection;
        this.cache = cache;
    }

    @Override
    public Completable create() {
        // fromAction defers the teardown to subscription, and any exception becomes the
        // Completable's error.
        return Completable.fromAction(this::releaseAll);
    }

    /**
     * Steps run in this fixed order. If one step throws, the steps after it are skipped; for
     * example, a failing close leaves both caches uncleared.
     */
    public final void releaseAll() {
        mediaManager.stop();
        chatConnection.close();
        callResources.clear();
        cache.clear();
    }
}
