/*
 * Dependency-injection factory for ChatMessageInteractor, holding providers for its two
 * schedulers, chat store, call manager, chat subscription and credentials mapper. It can be built
 * through the constructor or the static create method. Each get resolves every provider and passes
 * the values to newInstance, which calls the interactor constructor in the same order.
 */
package ru.yandex.telemed.core.interactor;

import io.reactivex.Scheduler;

import app.call.core.CallManager;
import app.chat.ChatStore;
import app.chat.mapper.ChatLoginCredentialsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import garvavo.repository.ChatSubscription;

public final class ChatMessageInteractorFactory implements Factory<ChatMessageInteractor> {

    /**
     * Despite its name, this provider supplies a Scheduler; it is passed first and so becomes the
     * interactor's subscribe scheduler.
     */
    public final Provider<Scheduler> contextProvider;
    /**
     * Supplies the Scheduler passed second, which becomes the observe scheduler.
     */
    public final Provider<Scheduler> schedulerProvider;
    /**
     * Supplies the store the interactor reads the saved chat from.
     */
    public final Provider<ChatStore> chatStorageProvider;
    /**
     * Supplies the call manager that receives pushes and logins.
     */
    public final Provider<CallManager> callManagerProvider;
    /**
     * Supplies the chat subscription used before login.
     */
    public final Provider<ChatSubscription> chatRepositoryProvider;
    /**
     * Supplies the mapper that turns a chat into login credentials.
     */
    public final Provider<ChatLoginCredentialsMapper> chatMapperProvider;

    /**
     * Stores the providers unresolved; nothing is looked up until get.
     */
    public ChatMessageInteractorFactory(Provider<Scheduler> contextProvider,
                                        Provider<Scheduler> schedulerProvider,
                                        Provider<ChatStore> chatStorageProvider,
                                        Provider<CallManager> callManagerProvider,
                                        Provider<ChatSubscription> chatRepositoryProvider,
                                        Provider<ChatLoginCredentialsMapper> chatMapperProvider) {
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.chatStorageProvider = chatStorageProvider;
        this.callManagerProvider = callManagerProvider;
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.chatMapperProvider = chatMapperProvider;
    }

    /**
     * Static equivalent of the constructor, with the same parameter order.
     */
    public static ChatMessageInteractorFactory create(Provider<Scheduler> contextProvider,
                                                      final Provider<Scheduler> schedulerProvider,
                                                      final Provider<ChatStore> chatStorageProvider,
                                                      final Provider<CallManager> callManagerProvider,
                                                      final Provider<ChatSubscription> chatRepositoryProvider,
                                                      final Provider<ChatLoginCredentialsMapper> chatMapperProvider) {
        return new ChatMessageInteractorFactory(
                contextProvider, schedulerProvider, chatStorageProvider, callManagerProvider,
                chatRepositoryProvider, chatMapperProvider);
    }

    @Override
    public ChatMessageInteractor get() {
        // Every provider is read again on each call, so each get returns a new interactor.
        return newInstance(contextProvider.get(), schedulerProvider.get(),
                chatStorageProvider.get(), callManagerProvider.get(), chatRepositoryProvider.get(),
                chatMapperProvider.get());
    }

    /**
     * Builds the interactor from resolved values. The order must match the interactor constructor,
     * since both schedulers share the same type and a swap would still compile.
     */
    public static ChatMessageInteractor newInstance(final Scheduler subscribeScheduler,
                                                    final Scheduler observeScheduler,
                                                    final ChatStore chatStorage,
                                                    final CallManager callManager,
                                                    final ChatSubscription chatRepository,
                                                    final ChatLoginCredentialsMapper chatMapper) {
        return new ChatMessageInteractor(subscribeScheduler, observeScheduler, chatStorage,
                callManager, chatRepository, chatMapper);
    }
}
