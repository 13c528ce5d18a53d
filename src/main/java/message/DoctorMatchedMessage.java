/*
 * Chat message with no fields of its own; toString returns a fixed string.
 */
package message;

public class DoctorMatchedMessage extends ChatMessage {
    @Override
    public String toString() {
        return "DoctorMatchedMessage{}";
    }
}
