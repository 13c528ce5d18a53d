package app.chat.usecase2;

import ac.y_2;
import app.call.core.CallManager;
import app.chat.ChatSessionCache;
import app.chat.ChatStore;
import dagger.internal.Factory;
import garvavo.repository.ChatSubscription;

/**
 * Creates EndSessionUseCase. chatCache is passed on to match the constructor signature. Both
 * schedulers are y_2, so their order must match.
 */
public final class EndSessionUseCaseFactory implements Factory<EndSessionUseCase> {
    public static EndSessionUseCase create(y_2 subscribeScheduler,
                                           y_2 observeScheduler,
                                           ChatSessionCache sessionStore,
                                           CallManager sessionService,
                                           ChatSubscription connection,
                                           ChatStore chatCache) {
        return new EndSessionUseCase(subscribeScheduler, observeScheduler, sessionStore, sessionService, connection,
            chatCache);
    }
}
