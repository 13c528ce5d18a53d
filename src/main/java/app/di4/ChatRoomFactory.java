/*
 * Builds the ChatFilterChain for ChatEvent values by handing three filters to
 * SyncModule.buildMessageSinks: an OtherUserEventFilter, a PresenceEventFilter and a
 * SelfMentionFilter. Each get resolves all three filters from their providers first, then calls
 * the module once.
 */
package app.di4;

import chat.filter.ChatFilterChain;
import app.chat.event.ChatEvent;
import chatfilter.OtherUserEventFilter;
import chatfilter.PresenceEventFilter;
import chatfilter.SelfMentionFilter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatRoomFactory implements Factory<ChatFilterChain<ChatEvent>> {

    public final SyncModule module;

    /**
     * Supplies the OtherUserEventFilter, the first argument to buildMessageSinks.
     */
    public final Provider<OtherUserEventFilter> chatProvider;

    /**
     * Supplies the PresenceEventFilter, which is passed second.
     */
    public final Provider<PresenceEventFilter> eventProvider;

    /**
     * Supplies the SelfMentionFilter, which is passed third.
     */
    public final Provider<SelfMentionFilter> stateProvider;

    public ChatRoomFactory(SyncModule module, Provider<OtherUserEventFilter> chatProvider, Provider<PresenceEventFilter> eventProvider, Provider<SelfMentionFilter> stateProvider) {
        this.module = module;
        this.chatProvider = chatProvider;
        this.eventProvider = eventProvider;
        this.stateProvider = stateProvider;
    }

    public static ChatRoomFactory create(SyncModule module, Provider<OtherUserEventFilter> chatProvider, Provider<PresenceEventFilter> eventProvider, Provider<SelfMentionFilter> stateProvider) {
        return new ChatRoomFactory(module, chatProvider, eventProvider, stateProvider);
    }

    public static ChatFilterChain<ChatEvent> provideInstance(SyncModule module, OtherUserEventFilter param1, PresenceEventFilter param2, SelfMentionFilter param3) {
        /**
         * messages sink
         */
        return Preconditions.checkNotNullFromProvides(module.buildMessageSinks(param1, param2, param3));
    }

    @Override
    public ChatFilterChain<ChatEvent> get() {
        // Providers run in argument order, and a failure in one skips the rest and the module
        // call.
        return provideInstance(module, chatProvider.get(), eventProvider.get(), stateProvider.get());
    }
}
