/*
 * Chat message with one mutable text field, read and written through getText and setText, which
 * subclasses may override.
 */
package message;

public class TextChatMessage extends ChatMessage {
    public String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "TextChatMessage{" +
                "text='" + text + '\'' +
                '}';
    }
}
