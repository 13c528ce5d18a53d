package app.chat.usecase2;

import ac.y_2;
import app.call.core.CallManager;
import app.chat.ChatSessionCache;
import app.chat.ChatStore;
import app.chat.MessageProcessor;
import dagger.internal.Factory;
import garvavo.repository.ChatSubscription;

/**
 * Builds EndChatUseCase with the arguments in constructor order. Both schedulers are y_2, so
 * swapping them would compile and silently swap their roles.
 */
public final class EndChatUseCaseFactory implements Factory<EndChatUseCase> {

    public static EndChatUseCase create(y_2 subscribeScheduler,
                                        y_2 observeScheduler,
                                        ChatSessionCache sessionStore,
                                        MessageProcessor eventBus,
                                        CallManager sessionStopper,
                                        ChatSubscription connection,
                                        ChatStore chatCache) {
        return new EndChatUseCase(subscribeScheduler, observeScheduler, sessionStore, eventBus, sessionStopper,
            connection, chatCache);
    }
}
