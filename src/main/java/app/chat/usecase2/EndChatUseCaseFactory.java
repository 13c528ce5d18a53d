package app.chat.usecase2;

import io.reactivex.Scheduler;
import app.call.core.CallManager;
import app.chat.ChatSessionCache;
import app.chat.ChatStore;
import app.chat.MessageProcessor;
import dagger.internal.Factory;
import garvavo.repository.ChatSubscription;

/**
 * Builds EndChatUseCase with the arguments in constructor order. Both schedulers are Scheduler, so
 * swapping them would compile and silently swap their roles.
 */
public final class EndChatUseCaseFactory implements Factory<EndChatUseCase> {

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
