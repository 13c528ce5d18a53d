/*
 * Builds a ChatSessionCache by passing a ChatSessionCache.ChatFactory, taken from its provider, to
 * SyncModule.newEventSource. ChatEventsFactory in this package supplies that ChatFactory type.
 */
package app.di4;

import app.chat.ChatSessionCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatClientFactory implements Factory<ChatSessionCache> {
    public final SyncModule module;

    /**
     * Read on every get call and never at construction, so the ChatFactory is resolved lazily.
     */
    public final Provider<ChatSessionCache.ChatFactory> chatProvider;

    public ChatClientFactory(SyncModule module, Provider<ChatSessionCache.ChatFactory> chatProvider) {
        this.module = module;
        this.chatProvider = chatProvider;
    }

    public static ChatClientFactory create(SyncModule module, Provider<ChatSessionCache.ChatFactory> chatProvider) {
        return new ChatClientFactory(module, chatProvider);
    }

    public static ChatSessionCache provideInstance(SyncModule module, ChatSessionCache.ChatFactory param1) {
        /**
         * event source
         */
        return Preconditions.checkNotNullFromProvides(module.newEventSource(param1));
    }

    @Override
    public ChatSessionCache get() {
        // Each call asks the provider again, so whether the same ChatFactory arrives each time
        // depends on that provider.
        return provideInstance(module, chatProvider.get());
    }
}
