package chat.visibility;

import app.chatfilter.QuestionChatPredicate;

import message.ChatMessage;

import ru.yandex.garvavo.core.entity.Chat;
import ru.yandex.garvavo.core.entity.messages.MemberChatMessage;

/**
 * Message visibility filter. Hides member messages sent by the current chat user.
 *
 */
public class MemberMessageFilter implements QuestionChatPredicate {

    @Override
    public boolean test(Chat chat, ChatMessage chatMessage) {
        // Non-member messages always pass; a member message passes only when its sender id differs
        // from the session chat user's id.
        return !(chatMessage instanceof MemberChatMessage) ||
                !chat.getSession().getChatUser().getUserId().equals(chatMessage.getSenderId());
    }
}
