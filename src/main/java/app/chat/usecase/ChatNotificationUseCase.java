/*
 * Streams lists of chat messages from the repository and, as each list passes, turns doctor-info
 * and member-join messages into analytics events sent to a MessageProcessor. create feeds the
 * lists from buildMembersObservable into toMemberInfo, which runs every element through
 * dispatchMessage and then gathers them back into one list. The events are therefore sent before
 * the downstream subscriber receives that list.
 */
package app.chat.usecase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.chat.ChatSessionCache;
import app.chat.MessageProcessor;
import app.garvavo.analytics.DoctorMatchedEvent;
import app.garvavo.analytics.StartConsultationEvent;
import app.usecase.ParamObservableUseCase;

import java.util.List;

import message.ChatMessage;

import ru.yandex.garvavo.core.entity.Chat;
import ru.yandex.garvavo.core.entity.messages.DoctorInfoMessage;
import ru.yandex.garvavo.core.entity.messages.MemberChatMessage;

import garvavo.repository.ChatRepository;

public class ChatNotificationUseCase extends ParamObservableUseCase<List<ChatMessage>, Chat> {

    public final ChatSessionCache chatRepository;
    public final MessageProcessor eventBus;

    public ChatNotificationUseCase(Scheduler subscribeScheduler,
                                   Scheduler observeScheduler,
                                   ChatSessionCache chatRepository,
                                   MessageProcessor eventBus) {
        super(subscribeScheduler, observeScheduler);
        this.chatRepository = chatRepository;
        this.eventBus = eventBus;
    }

    @Override
    public Observable<List<ChatMessage>> create(Chat params) {
        // flatMap yields one list per upstream list, because toMemberInfo collects each list back
        // with toList.
        return buildMembersObservable().flatMap(this::toMemberInfo);
    }

    /**
     * Observable.concat subscribes to the new-message source only after observeMessages completes;
     * from then on each new-message signal starts its own getMessages subscription, and flatMap
     * merges their items as they arrive.
     */
    public final Observable<List<ChatMessage>> buildMembersObservable() {
        final ChatRepository repo = chatRepository.get();
        // The current chats come first. Further updates follow only once the current chat has
        // emitted, and the first getMessages emission is skipped.
        return Observable.concat(
                repo.observeMessages().toObservable(), repo.observeNewMessages().toObservable().flatMap(v ->
                        repo.getMessages().toObservable().skip(1)));
    }

    public final boolean isJoinMessage(ChatMessage message) {
        // The instanceof test runs first, so a null or non-member message returns false without
        // reaching the cast.
        return message instanceof MemberChatMessage &&
                ((MemberChatMessage) message).getType() == MemberChatMessage.Type.JOIN;
    }

    /**
     * The same elements come out in the same order; an empty list sends no events and still emits
     * an empty list.
     */
    public final Observable<List<ChatMessage>> toMemberInfo(List<ChatMessage> model) throws Exception {
        return Observable.fromIterable(model)
                .doOnNext(this::dispatchMessage)
                .toList()
                .toObservable();
    }

    public final void sendJoinEvent(ChatMessage model) {
        eventBus.process(new StartConsultationEvent(model.getChat(), model.getSenderId()));
    }

    public final void sendDoctorInfoEvent(DoctorInfoMessage model) {
        eventBus.process(new DoctorMatchedEvent(model.getChat(), model.getChatUserId(), model.getClinicId()));
    }

    // Reports doctor info messages and member join messages to the event processor
    public final void dispatchMessage(ChatMessage message) {
        // The doctor-info test comes first, so such a message never reaches the join check, and
        // every other message type sends nothing.
        if (message instanceof DoctorInfoMessage) {
            sendDoctorInfoEvent((DoctorInfoMessage) message);
        } else if (isJoinMessage(message)) {
            sendJoinEvent(message);
        }
    }

}
