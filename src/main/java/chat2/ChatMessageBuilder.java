/*
 * Builds a TextChatMessage from the public text and chat fields, taking the sender id from the
 * chat's session user; chat must be set before build is called.
 */
package chat2;

import message.ChatMessage;
import message.TextChatMessage;

import ru.yandex.garvavo.core.entity.Chat;

public class ChatMessageBuilder {

    public String text;
    public Chat chat;

    public ChatMessage build() {
        TextChatMessage message = new TextChatMessage();
        message.setText(text);

        // A null chat throws RuntimeException, while text is passed on unchecked even when null.
        if (chat == null) {
            throw new RuntimeException("chat is null");
        } else {
            message.setSenderId(chat.getSession().getChatUser().getUserId());
        }

        message.setChat(chat);
        return message;
    }

    public void setChat(Chat chat) {
        this.chat = chat;
    }

    public void setText(String text) {
        this.text = text;
    }
}
