/*
 * Chat predicate that rejects a PresenceEvent whose sender id equals the chat user's id. Every
 * other event passes, including presence from other users.
 */
package chatfilter;

import app.chat.event.ChatEvent;

import app.chatfilter.DoctorChatPredicate;

import ru.yandex.garvavo.core.entity.Chat;
import ru.yandex.garvavo.core.entity.events.PresenceEvent;

public class PresenceEventFilter implements DoctorChatPredicate {
    @Override
    public boolean test(Chat chat, ChatEvent chatEvent) {
        return !(chatEvent instanceof PresenceEvent) ||
                !chat.getSession().getChatUser().getUserId().equals(chatEvent.getSenderId());
    }
}
