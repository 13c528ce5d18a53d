/*
 * Forwards the current chat session's events unchanged and reports some of them to the message
 * processor as a side effect. A doctor going offline becomes a chat error event, and an extras
 * event becomes a doctor-entered event tied to the active chat's session.
 */
package app.chat.usecase2;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import app.garvavo.analytics.ChatErrorEvent;
import app.garvavo.analytics.DoctorChatEnterEvent;
import app.chat.ChatSessionCache;
import app.chat.MessageProcessor;
import app.chat.event.ChatEvent;
import app.chat.event.ExtrasEvent;
import garvavo.repository.ChatSubscription;
import ru.yandex.garvavo.core.entity.Chat;
import ru.yandex.garvavo.core.entity.events.PresenceEvent;
import app.usecase.ObservableUseCase;

public class PresenceEventsUseCase extends ObservableUseCase<ChatEvent> {

    public final ChatSessionCache sessionStore;
    public final MessageProcessor eventBus;
    public final ChatSubscription connection;

    public PresenceEventsUseCase(Scheduler subscribeScheduler,
                                 Scheduler observeScheduler,
                                 ChatSessionCache sessionStore,
                                 MessageProcessor eventBus,
                                 ChatSubscription connection) {
        super(subscribeScheduler, observeScheduler);
        this.sessionStore = sessionStore;
        this.eventBus = eventBus;
        this.connection = connection;
    }

    /**
     * The session is looked up once, when create runs. Events from a session set up later are not
     * seen by this observable. Converting the Flowable to an Observable drops backpressure for
     * downstream.
     */
    @Override
    public Observable<ChatEvent> create() {
        return sessionStore
                .get()
                .observeEvents()
                .doOnNext(this::handleEvent)
                .toObservable();
    }

    /**
     * The two checks are independent, and events matching neither pass through with no report. A
     * PresenceEvent needs a non-null status for the equals call. For ExtrasEvent the active chat
     * is read at that moment, and its session, or null when there is no active chat, goes into the
     * event.
     */
    public final void handleEvent(ChatEvent e) {
        if (e instanceof PresenceEvent && ((PresenceEvent) e).getStatus().equals(PresenceEvent.Status.OFFLINE))
            eventBus.process(new ChatErrorEvent("Bad connection doctor"));

        if (e instanceof ExtrasEvent) {
            Chat chat = sessionStore.get().getActiveChat();
            eventBus.process(new DoctorChatEnterEvent((ExtrasEvent) e, chat == null ? null : chat.getSession()));
        }
    }
}
