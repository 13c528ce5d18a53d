/*
 * Chat predicate for typing events: it returns false only when exactly one user is typing and that
 * id is the chat user's own. An empty list, two ids including the own one, and any event that is
 * not a typing event all pass.
 */
package chatfilter;

import app.chat.event.ChatEvent;
import app.chat.event.TypingEvent;

import app.chatfilter.DoctorChatPredicate;

import java.util.List;

import ru.yandex.garvavo.core.entity.Chat;

public class SelfMentionFilter implements DoctorChatPredicate {

    @Override
    public boolean test(Chat chat, ChatEvent chatEvent) {
        if (chatEvent instanceof TypingEvent) {
            final TypingEvent typingEvent = (TypingEvent) chatEvent;
            final List<String> typingUserIds = typingEvent.getTypingUserIds();

            return !(typingUserIds.size() == 1 && typingUserIds.get(0).equals(chat.getSession().getChatUser().getUserId())); // allow other user typing
        } else {
            return true;
        }
    }

}
