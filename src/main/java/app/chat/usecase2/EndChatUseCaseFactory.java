/*
 * Dagger-style factory that gives EndChatUseCase its seven dependencies, all fetched from
 * providers whenever a new instance is needed.
 */
package app.chat.usecase2;

import io.reactivex.Scheduler;
import app.call.core.CallManager;
import app.chat.ChatSessionCache;
import app.chat.ChatStore;
import app.chat.MessageProcessor;
import dagger.internal.Factory;
import javax.inject.Provider;
import garvavo.repository.ChatSubscription;

/**
 * Builds EndChatUseCase with the arguments in constructor order. Both schedulers are Scheduler, so
 * swapping them would compile and silently swap their roles.
 */
public final class EndChatUseCaseFactory implements Factory<EndChatUseCase> {
    /**
     * Supplies the scheduler passed first, which the use case uses as its subscribe scheduler.
     */
    private final Provider<Scheduler> subscribeSchedulerProvider;

    /**
     * Supplies the scheduler passed second, which becomes the observe scheduler.
     */
    private final Provider<Scheduler> observeSchedulerProvider;

    /**
     * Supplies the session cache that teardown clears.
     */
    private final Provider<ChatSessionCache> sessionStoreProvider;

    /**
     * Supplies the processor that receives the consultation-ended event.
     */
    private final Provider<MessageProcessor> eventBusProvider;

    /**
     * Supplies the CallManager whose stop is called first during teardown.
     */
    private final Provider<CallManager> sessionStopperProvider;

    /**
     * Supplies the chat subscription closed right after the call is stopped.
     */
    private final Provider<ChatSubscription> connectionProvider;

    /**
     * Supplies the chat store that is cleared just before the end event is posted.
     */
    private final Provider<ChatStore> chatCacheProvider;

    public EndChatUseCaseFactory(Provider<Scheduler> subscribeSchedulerProvider,
            Provider<Scheduler> observeSchedulerProvider,
            Provider<ChatSessionCache> sessionStoreProvider,
            Provider<MessageProcessor> eventBusProvider,
            Provider<CallManager> sessionStopperProvider,
            Provider<ChatSubscription> connectionProvider,
            Provider<ChatStore> chatCacheProvider) {
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.eventBusProvider = eventBusProvider;
        this.sessionStopperProvider = sessionStopperProvider;
        this.connectionProvider = connectionProvider;
        this.chatCacheProvider = chatCacheProvider;
    }

    @Override
    public EndChatUseCase get() {
        // Each call pulls a fresh value from all seven providers and builds a new use case.
        // Whether those values are shared across calls depends on the providers' scopes.
        return create(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), sessionStoreProvider.get(), eventBusProvider.get(), sessionStopperProvider.get(), connectionProvider.get(), chatCacheProvider.get());
    }


    /**
     * Builds the use case from explicit values in constructor order. Apart from the two Scheduler
     * parameters, every parameter has a distinct type, so those two are the only ones that can be
     * swapped without a compile error.
     */
    public static EndChatUseCase create(Scheduler subscribeScheduler,
                                        Scheduler observeScheduler,
                                        ChatSessionCache sessionStore,
                                        MessageProcessor eventBus,
                                        CallManager sessionStopper,
                                        ChatSubscription connection,
                                        ChatStore chatCache) {
        return new EndChatUseCase(subscribeScheduler, observeScheduler, sessionStore, eventBus, sessionStopper,
            connection, chatCache);
    }
}
