/*
 * Tears down a call session by stopping the call, closing the chat connection and clearing the
 * session cache, all inside a Completable.
 */
package app.chat.usecase2;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import app.call.core.CallManager;
import app.chat.ChatSessionCache;
import app.chat.ChatStore;
import garvavo.repository.ChatSubscription;
import app.usecase.CompletableUseCase;

public final class EndSessionUseCase extends CompletableUseCase {

    public final ChatSessionCache sessionStore;
    public final CallManager sessionService;
    public final ChatSubscription connection;

    public EndSessionUseCase(Scheduler subscribeScheduler,
                             Scheduler observeScheduler,
                             ChatSessionCache sessionStore,
                             CallManager sessionService,
                             ChatSubscription connection,
                             ChatStore chatCache) {
        super(subscribeScheduler, observeScheduler);
        this.sessionStore = sessionStore;
        this.sessionService = sessionService;
        this.connection = connection;
    }

    /**
     * fromAction defers the teardown until subscription, and each subscription repeats it. Nothing
     * happens if the Completable is never subscribed.
     */
    @Override
    public Completable create() {
        return Completable.fromAction(this::closeSession);
    }

    /**
     * Steps run in a fixed order. An exception from any step skips the remaining ones and fails
     * the Completable.
     */
    private void closeSession() {
        sessionService.stop();
        connection.close();
        sessionStore.clear();
    }
}
