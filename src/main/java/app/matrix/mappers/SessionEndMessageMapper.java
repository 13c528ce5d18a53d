/*
 * Produces a session end chat message from an event, taking only the sender and the timestamp; the
 * content is ignored.
 */
package app.matrix.mappers;

import org.matrix.android.sdk.api.session.events.model.Event;

import app.event2.EventJsonConverter;

import ru.yandex.garvavo.core.entity.messages.SessionChatMessage;

public class SessionEndMessageMapper extends EventJsonConverter<SessionChatMessage> {

    @Override
    public SessionChatMessage map(Event event) {
        SessionChatMessage sessionMessage = new SessionChatMessage(SessionChatMessage.SessionStatus.SESSION_END);
        // A null sender is stored as an empty string, and a null origin timestamp is replaced by
        // the current device time.
        sessionMessage.setSenderId(event.getSenderId() != null ? event.getSenderId() : "");
        sessionMessage.setServerTime(event.getOriginServerTs() != null
                ? event.getOriginServerTs()
                : System.currentTimeMillis());
        return sessionMessage;
    }
}
