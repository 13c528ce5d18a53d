/*
 * Builds the ChatFilterChain for ChatMessage values from a MemberMessageFilter and a
 * MessageVisibilityFilter through SyncModule.buildEventListeners. MatrixSessionFactory takes a
 * chain of this type as its message chain.
 */
package app.di4;

import chat.filter.ChatFilterChain;
import chat.visibility.MemberMessageFilter;
import chat.visibility.MessageVisibilityFilter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import message.ChatMessage;

public final class ChatSessionFactory2 implements Factory<ChatFilterChain<ChatMessage>> {
    public final SyncModule module;

    /**
     * Supplies the MemberMessageFilter, which is passed first.
     */
    public final Provider<MemberMessageFilter> chatProvider;

    /**
     * Supplies the MessageVisibilityFilter, which is passed second.
     */
    public final Provider<MessageVisibilityFilter> eventProvider;

    public ChatSessionFactory2(SyncModule module, Provider<MemberMessageFilter> chatProvider, Provider<MessageVisibilityFilter> eventProvider) {
        this.module = module;
        this.chatProvider = chatProvider;
        this.eventProvider = eventProvider;
    }

    public static ChatSessionFactory2 create(SyncModule module, Provider<MemberMessageFilter> chatProvider, Provider<MessageVisibilityFilter> eventProvider) {
        return new ChatSessionFactory2(module, chatProvider, eventProvider);
    }

    /**
     * A null chain from the module throws NullPointerException here instead of reaching the
     * repository that uses it.
     */
    public static ChatFilterChain<ChatMessage> provideInstance(SyncModule module, MemberMessageFilter param1, MessageVisibilityFilter param2) {
        return Preconditions.checkNotNullFromProvides(module.buildEventListeners(param1, param2));
    }

    @Override
    public ChatFilterChain<ChatMessage> get() {
        return provideInstance(module, chatProvider.get(), eventProvider.get());
    }
}
