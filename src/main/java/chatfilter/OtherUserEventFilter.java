/*
 * Chat predicate that rejects a DoctorEvent whose doctor id equals the chat user's id. It lets
 * every other event through, including every event that is not a DoctorEvent.
 */
package chatfilter;

import app.chat.event.ChatEvent;
import app.chat.event.DoctorEvent;

import app.chatfilter.DoctorChatPredicate;

import ru.yandex.garvavo.core.entity.Chat;

public class OtherUserEventFilter implements DoctorChatPredicate {
    @Override
    public boolean test(Chat chat, ChatEvent chatEvent) {
        return !(chatEvent instanceof DoctorEvent) ||
                !chat.getSession().getChatUser().getUserId().equals(((DoctorEvent) chatEvent).getDoctor().getId());
    }
}
