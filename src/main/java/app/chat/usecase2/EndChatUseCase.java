/*
 * Ends a chat. It stops the call, closes the chat connection, clears the session and chat caches,
 * and then reports the consultation's end through the message processor. The teardown runs
 * synchronously inside create, and the returned observable only emits true.
 */
package app.chat.usecase2;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import app.garvavo.analytics.ConsultationEndedEvent;
import app.call.core.CallManager;
import app.chat.ChatSessionCache;
import app.chat.ChatStore;
import app.chat.MessageProcessor;
import garvavo.repository.ChatSubscription;
import ru.yandex.garvavo.core.entity.Chat;
import app.usecase.ParamSingleUseCase;

public class EndChatUseCase extends ParamSingleUseCase<Boolean, Chat> {

    /**
     * Cleared during teardown so no later use case finds the ended session.
     */
    public final ChatSessionCache sessionStore;
    public final MessageProcessor eventBus;
    public final CallManager sessionStopper;
    public final ChatSubscription connection;
    public final ChatStore chatCache;

    public EndChatUseCase(Scheduler subscribeScheduler,
                          Scheduler observeScheduler,
                          ChatSessionCache sessionStore,
                          MessageProcessor eventBus,
                          CallManager sessionStopper,
                          ChatSubscription connection,
                          ChatStore chatCache) {
        super(subscribeScheduler, observeScheduler);
        this.sessionStore = sessionStore;
        this.eventBus = eventBus;
        this.sessionStopper = sessionStopper;
        this.connection = connection;
        this.chatCache = chatCache;
    }

    /**
     * All teardown happens the moment create is called, before anyone subscribes. Each
     * subscription to the result just receives true. The end event is posted last and reads the
     * session from the chat argument, so clearing the caches does not affect it.
     */
    @Override
    public Observable<Boolean> create(Chat chat) {
        sessionStopper.stop();
        connection.close();
        sessionStore.clear();
        chatCache.clear();
        postCloseEvent(chat);
        return Observable.just(true);
    }

    /**
     * Reads the session from the given chat, so chat must not be null.
     */
    public final void postCloseEvent(Chat chat) {
        eventBus.process(new ConsultationEndedEvent(chat.getSession()));
    }
}
