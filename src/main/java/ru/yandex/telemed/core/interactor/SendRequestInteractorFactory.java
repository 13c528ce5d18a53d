/*
 * Dependency-injection factory for SendRequestInteractor, holding providers for a subscribe
 * scheduler, an observe scheduler and the session cache that sends events.
 */
package ru.yandex.telemed.core.interactor;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import dagger.internal.Factory;

import app.chat.ChatSessionCache;

/**
 * Providers stay unresolved until get is called.
 */
public final class SendRequestInteractorFactory implements Factory<SendRequestInteractor> {
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<Scheduler> observeSchedulerProvider;
    private final Provider<ChatSessionCache> requestSenderProvider;

    public SendRequestInteractorFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<ChatSessionCache> requestSenderProvider) {
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.requestSenderProvider = requestSenderProvider;
    }

    @Override
    public SendRequestInteractor get() {
        // Each get reads all three providers again and builds a new interactor.
        return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), requestSenderProvider.get());
    }


    /**
     * Static builder taking resolved values in constructor order: subscribe scheduler, observe
     * scheduler, session cache.
     */
    public static SendRequestInteractor newInstance(final Scheduler subscribeScheduler,
                                                    final Scheduler observeScheduler,
                                                    final ChatSessionCache requestSender) {
        return new SendRequestInteractor(subscribeScheduler, observeScheduler, requestSender);
    }
}
