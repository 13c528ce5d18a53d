/*
 * Converts a session chat message into a session status display message, copying the id, the
 * status unchanged and the server time as timestamp.
 */
package app.chat.mapping2;

import app.garvavo.message.GarvavoSessionStatusMessage;

import ru.yandex.garvavo.core.entity.messages.SessionChatMessage;

public class SessionMessageMapper extends BaseMapper<SessionChatMessage, GarvavoSessionStatusMessage> {
    @Override
    public GarvavoSessionStatusMessage map(SessionChatMessage model) {
        GarvavoSessionStatusMessage message = new GarvavoSessionStatusMessage();
        message.setValue(model.getId());
        message.setStatus(model.getStatus());
        message.setTimestamp(model.getServerTime());
        return message;
    }
}
