/*
 * Dependency-injection factory for StopCallInteractor. It holds providers for two schedulers, the
 * session cache, the call manager, the chat subscription and the chat store. Each get resolves all
 * six and passes them to newInstance, which forwards them in constructor order.
 */
package ru.yandex.telemed.core.interactor;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import app.call.core.CallManager;
import app.chat.ChatSessionCache;
import app.chat.ChatStore;

import dagger.internal.Factory;

import garvavo.repository.ChatSubscription;

/**
 * Providers stay unresolved until get is called.
 */
public final class StopCallInteractorFactory implements Factory<StopCallInteractor> {
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<Scheduler> observeSchedulerProvider;
    /**
     * Supplies the session cache cleared during teardown.
     */
    private final Provider<ChatSessionCache> callResourcesProvider;
    /**
     * Supplies the call manager stopped first during teardown.
     */
    private final Provider<CallManager> mediaManagerProvider;
    /**
     * Supplies the chat subscription closed during teardown.
     */
    private final Provider<ChatSubscription> chatConnectionProvider;
    /**
     * Supplies the chat store cleared last during teardown.
     */
    private final Provider<ChatStore> cacheProvider;

    public StopCallInteractorFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<ChatSessionCache> callResourcesProvider, Provider<CallManager> mediaManagerProvider, Provider<ChatSubscription> chatConnectionProvider, Provider<ChatStore> cacheProvider) {
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.callResourcesProvider = callResourcesProvider;
        this.mediaManagerProvider = mediaManagerProvider;
        this.chatConnectionProvider = chatConnectionProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public StopCallInteractor get() {
        // Each get reads every provider again and builds a new interactor.
        return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), callResourcesProvider.get(), mediaManagerProvider.get(), chatConnectionProvider.get(), cacheProvider.get());
    }


    /**
     * Static builder from resolved values. The order must match the interactor constructor, since
     * the two Scheduler parameters share a type and a swap would still compile.
     */
    public static StopCallInteractor newInstance(final Scheduler subscribeScheduler,
                                                 final Scheduler observeScheduler,
                                                 final ChatSessionCache callResources,
                                                 final CallManager mediaManager,
                                                 final ChatSubscription chatConnection, final ChatStore cache) {
        return new StopCallInteractor(subscribeScheduler, observeScheduler, callResources,
                mediaManager, chatConnection, cache);
    }
}
