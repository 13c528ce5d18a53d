/*
 * Dagger factory for ChatStarter. It keeps six providers and builds a new ChatStarter from fresh
 * provider values on every get call. The static create builds the factory itself, and newInstance
 * builds a ChatStarter straight from given values without providers.
 */
package usecase;

import io.reactivex.Scheduler;

import app.call.core.CallManager;
import app.chat.ChatStore;
import app.chat.mapper.ChatLoginCredentialsMapper;

import dagger.internal.Factory;

import garvavo.repository.ChatSubscription;

import javax.inject.Provider;

public final class ChatStarterFactory implements Factory<ChatStarter> {
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<Scheduler> observeSchedulerProvider;
    /**
     * Supplies the CallManager that ChatStarter checks for a started session and logs in with.
     */
    private final Provider<CallManager> sessionProvider;
    private final Provider<ChatSubscription> chatRepositoryProvider;
    private final Provider<ChatLoginCredentialsMapper> chatMapperProvider;
    private final Provider<ChatStore> chatNotifierProvider;

    /**
     * Both schedulers share the type Scheduler, so only their position tells subscribe from
     * observe; a swap compiles and runs with the schedulers reversed.
     */
    public ChatStarterFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<CallManager> sessionProvider, Provider<ChatSubscription> chatRepositoryProvider, Provider<ChatLoginCredentialsMapper> chatMapperProvider, Provider<ChatStore> chatNotifierProvider) {
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.sessionProvider = sessionProvider;
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.chatMapperProvider = chatMapperProvider;
        this.chatNotifierProvider = chatNotifierProvider;
    }

    @Override
    public ChatStarter get() {
        // Arguments are evaluated left to right, so the providers are queried in the order
        // subscribe, observe, session, repository, mapper, notifier. Each get produces a distinct
        // ChatStarter.
        return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), sessionProvider.get(), chatRepositoryProvider.get(), chatMapperProvider.get(), chatNotifierProvider.get());
    }

    public static ChatStarterFactory create(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<CallManager> sessionProvider, Provider<ChatSubscription> chatRepositoryProvider, Provider<ChatLoginCredentialsMapper> chatMapperProvider, Provider<ChatStore> chatNotifierProvider) {
        return new ChatStarterFactory(subscribeSchedulerProvider, observeSchedulerProvider, sessionProvider, chatRepositoryProvider, chatMapperProvider, chatNotifierProvider);
    }

    /**
     * Takes the same argument order as the ChatStarter constructor, and callers wiring it by hand
     * must keep that order.
     */
    public static ChatStarter newInstance(Scheduler subscribeScheduler, Scheduler observeScheduler, CallManager session, ChatSubscription chatRepository, ChatLoginCredentialsMapper chatMapper, ChatStore chatNotifier) {
        return new ChatStarter(subscribeScheduler, observeScheduler, session, chatRepository, chatMapper, chatNotifier);
    }
}
