package app.chat.store;

import message.ChatMessage;

/**
 * A chat message as the message store keeps it, with the payload it was stored with (the callers
 * store none).
 */
public final class MessageBundle {

    private final ChatMessage message;

    private final Object payload;

    public MessageBundle(ChatMessage message, Object payload) {
        this.message = message;
        this.payload = payload;
    }

    public ChatMessage getMessage() {
        return message;
    }

    public Object getPayload() {
        return payload;
    }
}
