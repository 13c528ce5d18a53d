package app.chat.usecase2;

import io.reactivex.Scheduler;
import app.call.core.CallManager;
import app.chat.ChatSessionCache;
import app.chat.ChatStore;
import dagger.internal.Factory;
import garvavo.repository.ChatSubscription;

/**
 * Creates EndSessionUseCase. chatCache is passed on to match the constructor signature. Both
 * schedulers are Scheduler, so their order must match.
 */
public final class EndSessionUseCaseFactory implements Factory<EndSessionUseCase> {
    public static EndSessionUseCase create(Scheduler subscribeScheduler,
                                           Scheduler observeScheduler,
                                           ChatSessionCache sessionStore,
                                           CallManager sessionService,
                                           ChatSubscription connection,
                                           ChatStore chatCache) {
        return new EndSessionUseCase(subscribeScheduler, observeScheduler, sessionStore, sessionService, connection,
            chatCache);
    }
}
