/*
 * Accepts every message except greetings messages whose isWaitingTimeMessage() is true, so only
 * those are rejected by test().
 */
package chat.visibility;

import app.chatfilter.QuestionChatPredicate;

import message.ChatMessage;
import message.GreetingsChatMessage;

import ru.yandex.garvavo.core.entity.Chat;

/**
 * Message visibility filter.
 *
 */
public class MessageVisibilityFilter implements QuestionChatPredicate {

    @Override
    public boolean test(Chat chat, ChatMessage chatMessage) {
        // Short-circuits on non-greetings messages, so the cast below runs only on a
        // GreetingsChatMessage.
        return !(chatMessage instanceof GreetingsChatMessage) ||
                !((GreetingsChatMessage) chatMessage).isWaitingTimeMessage();
    }
}
