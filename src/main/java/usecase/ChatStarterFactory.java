package usecase;

import io.reactivex.Scheduler;

import app.call.core.CallManager;

import app.chat.ChatStore;
import app.chat.mapper.ChatLoginCredentialsMapper;

import dagger.internal.Factory;

import garvavo.repository.ChatSubscription;

/**
 * Static construction helper for dependency injection. Every call builds a new ChatStarter and
 * nothing is cached.
 */
public final class ChatStarterFactory implements Factory<ChatStarter> {
    
    public static ChatStarter create(Scheduler subscribeScheduler, Scheduler observeScheduler, CallManager session, ChatSubscription chatRepository, ChatLoginCredentialsMapper chatMapper, ChatStore chatNotifier) {
        return new ChatStarter(subscribeScheduler, observeScheduler, session, chatRepository, chatMapper, chatNotifier);
    }
}
