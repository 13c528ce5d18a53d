/*
 * Base class for the app's chat messages that adds a mutable error and a success flag to Message.
 * The error starts as null and the flag as false. toString shows only the id.
 */
package message;

import ru.yandex.garvavo.core.entity.Message;

public abstract class ChatMessage extends Message {
    private Exception error;
    private boolean success;

    public Exception getError() {
        return error;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setError(Exception error) {
        this.error = error;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        return "ChatMessage{" +
                "id='" + getId() + '\'' +
                '}';
    }
}
