/*
 * Supplies ChatSessionCache.ChatFactory from SyncModule.provideSessionHandle. ChatClientFactory
 * takes this type as its input.
 */
package app.di4;

import app.chat.ChatSessionCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatEventsFactory implements Factory<ChatSessionCache.ChatFactory> {
    public final SyncModule module;

    public ChatEventsFactory(SyncModule module) {
        this.module = module;
    }

    public static ChatEventsFactory create(SyncModule module) {
        return new ChatEventsFactory(module);
    }

    /**
     * Fails with NullPointerException when provideSessionHandle returns null.
     */
    public static ChatSessionCache.ChatFactory provideInstance(SyncModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideSessionHandle());
    }

    /**
     * Runs the module method on every call.
     */
    @Override
    public ChatSessionCache.ChatFactory get() {
        return provideInstance(module);
    }
}
