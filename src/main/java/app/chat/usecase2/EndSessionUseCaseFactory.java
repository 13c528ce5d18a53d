/*
 * Dagger-style factory that builds EndSessionUseCase from six providers whenever an instance is
 * requested.
 */
package app.chat.usecase2;

import io.reactivex.Scheduler;
import app.call.core.CallManager;
import app.chat.ChatSessionCache;
import app.chat.ChatStore;
import dagger.internal.Factory;
import javax.inject.Provider;
import garvavo.repository.ChatSubscription;

/**
 * Creates EndSessionUseCase. chatCache is passed on to match the constructor signature. Both
 * schedulers are Scheduler, so their order must match.
 */
public final class EndSessionUseCaseFactory implements Factory<EndSessionUseCase> {
    /**
     * Supplies the scheduler passed first, which the use case uses for subscribing.
     */
    private final Provider<Scheduler> subscribeSchedulerProvider;

    /**
     * Supplies the scheduler passed second, which the use case uses for observing.
     */
    private final Provider<Scheduler> observeSchedulerProvider;

    /**
     * Supplies the session cache that teardown clears last.
     */
    private final Provider<ChatSessionCache> sessionStoreProvider;

    /**
     * Supplies the CallManager stopped at the start of teardown.
     */
    private final Provider<CallManager> sessionServiceProvider;

    /**
     * Supplies the chat subscription closed after the call is stopped.
     */
    private final Provider<ChatSubscription> connectionProvider;

    /**
     * Supplies the chat store handed to the constructor as its last argument.
     */
    private final Provider<ChatStore> chatCacheProvider;

    public EndSessionUseCaseFactory(Provider<Scheduler> subscribeSchedulerProvider,
            Provider<Scheduler> observeSchedulerProvider,
            Provider<ChatSessionCache> sessionStoreProvider,
            Provider<CallManager> sessionServiceProvider,
            Provider<ChatSubscription> connectionProvider,
            Provider<ChatStore> chatCacheProvider) {
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.sessionServiceProvider = sessionServiceProvider;
        this.connectionProvider = connectionProvider;
        this.chatCacheProvider = chatCacheProvider;
    }

    @Override
    public EndSessionUseCase get() {
        // Every provider is read again on each call, so each call returns a new use case.
        return create(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), sessionStoreProvider.get(), sessionServiceProvider.get(), connectionProvider.get(), chatCacheProvider.get());
    }

    /**
     * Builds the use case from explicit values in the same order as get. Use it where the values
     * already exist.
     */
    public static EndSessionUseCase create(Scheduler subscribeScheduler,
                                           Scheduler observeScheduler,
                                           ChatSessionCache sessionStore,
                                           CallManager sessionService,
                                           ChatSubscription connection,
                                           ChatStore chatCache) {
        return new EndSessionUseCase(subscribeScheduler, observeScheduler, sessionStore, sessionService, connection,
            chatCache);
    }
}
