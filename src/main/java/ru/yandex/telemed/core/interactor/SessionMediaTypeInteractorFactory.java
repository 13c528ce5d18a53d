/*
 * Dependency-injection factory for SessionMediaTypeInteractor, holding providers for two
 * schedulers, the session cache and the chat store.
 */
package ru.yandex.telemed.core.interactor;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import dagger.internal.Factory;

import app.chat.ChatSessionCache;
import app.chat.ChatStore;

/**
 * Providers stay unresolved until get, so creating the factory does no lookups.
 */
public final class SessionMediaTypeInteractorFactory implements Factory<SessionMediaTypeInteractor> {
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<Scheduler> observeSchedulerProvider;
    /**
     * Supplies the session cache, checked first for the active call's chat.
     */
    private final Provider<ChatSessionCache> activeCallHolderProvider;
    /**
     * Supplies the chat store used as the fallback.
     */
    private final Provider<ChatStore> chatStorageProvider;

    public SessionMediaTypeInteractorFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<ChatSessionCache> activeCallHolderProvider, Provider<ChatStore> chatStorageProvider) {
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.activeCallHolderProvider = activeCallHolderProvider;
        this.chatStorageProvider = chatStorageProvider;
    }

    @Override
    public SessionMediaTypeInteractor get() {
        // Each get reads all four providers again and returns a new interactor.
        return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), activeCallHolderProvider.get(), chatStorageProvider.get());
    }


    /**
     * Static builder taking resolved values in constructor order: subscribe scheduler, observe
     * scheduler, session cache, then chat store.
     */
    public static SessionMediaTypeInteractor newInstance(final Scheduler subscribeScheduler,
                                                         final Scheduler observeScheduler,
                                                         final ChatSessionCache activeCallHolder,
                                                         final ChatStore chatStorage) {
        return new SessionMediaTypeInteractor(subscribeScheduler, observeScheduler, activeCallHolder, chatStorage);
    }
}
