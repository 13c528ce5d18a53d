package app.chat.usecase2;

import ac.a_2;
import ac.y_2;
import app.call.core.CallManager;
import app.chat.ChatSessionCache;
import app.chat.ChatStore;
import garvavo.repository.ChatSubscription;
import app.usecase.CompletableUseCase;

/**
 * Stops the call, closes the chat subscription and clears the session cache.
 */
public final class EndSessionUseCase extends CompletableUseCase {

    public final ChatSessionCache sessionStore;
    public final CallManager sessionService;
    public final ChatSubscription connection;

    public EndSessionUseCase(y_2 subscribeScheduler,
                             y_2 observeScheduler,
                             ChatSessionCache sessionStore,
                             CallManager sessionService,
                             ChatSubscription connection,
                             ChatStore chatCache) {
        super(subscribeScheduler, observeScheduler);
        this.sessionStore = sessionStore;
        this.sessionService = sessionService;
        this.connection = connection;
    }

    @Override
    public a_2 create() {
        return a_2.o(this::closeSession);
    }

    /**
     * Same order as EndChatUseCase: call, then subscription, then cache. The chat cache and the
     * analytics event are left untouched here.
     */
    private void closeSession() {
        sessionService.stop();
        connection.close();
        sessionStore.clear();
    }
}
