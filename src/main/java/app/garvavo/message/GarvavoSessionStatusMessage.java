/*
 * A mutable pair of a session status and a long timestamp, both public fields with matching
 * accessors. Until set, status is null and timestamp is 0.
 */
package app.garvavo.message;

import ru.yandex.garvavo.core.entity.messages.SessionChatMessage;

import qh.BaseModel;

/**
 * Chat list item of a session status change and its time.
 */
public class GarvavoSessionStatusMessage extends BaseModel {
    public SessionChatMessage.SessionStatus status;
    public long timestamp;

    public SessionChatMessage.SessionStatus getStatus() {
        return status;
    }

    public void setStatus(SessionChatMessage.SessionStatus status) {
        this.status = status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
