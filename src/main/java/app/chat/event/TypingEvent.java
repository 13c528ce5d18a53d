/*
 * Chat event naming who is typing; although it exposes a list, the constructor always wraps
 * exactly one id.
 */
package app.chat.event;

import java.util.Collections;
import java.util.List;

/**
 * Абстракция события "пользователь такой-то печатает".
 */
public class TypingEvent extends ChatEvent {

    public final List<String> typingUserIds;

    public TypingEvent(String typingUserId) {
        // singletonList is immutable, so callers of getTypingUserIds cannot add or remove ids.
        this.typingUserIds = Collections.singletonList(typingUserId);
    }

    public List<String> getTypingUserIds() {
        return typingUserIds;
    }

    @Override
    public String toString() {
        return "TypingEvent{" +
                "typingUserIds=" + typingUserIds +
                '}';
    }
}
