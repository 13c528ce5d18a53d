/*
 * Chat message carrying a Chat and a fixed enabled flag, both set in the constructor.
 */
package message;

import ru.yandex.garvavo.core.entity.Chat;

public class ChatEventMessage extends ChatMessage {
    public final boolean enabled;

    public ChatEventMessage(Chat chat, boolean enabled) {
        this.chat = chat;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
