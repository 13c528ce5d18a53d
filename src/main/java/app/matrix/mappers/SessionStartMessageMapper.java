/*
 * Produces a session start chat message from an event, keeping its sender id as given and ignoring
 * the content.
 */
package app.matrix.mappers;

import org.matrix.android.sdk.api.session.events.model.Event;

import app.event2.EventJsonConverter;

import ru.yandex.garvavo.core.entity.messages.SessionChatMessage;

public class SessionStartMessageMapper extends EventJsonConverter<SessionChatMessage> {

  @Override
  public SessionChatMessage map(Event event) {
    SessionChatMessage sessionMessage = new SessionChatMessage(SessionChatMessage.SessionStatus.SESSION_START);
    sessionMessage.setSenderId(event.getSenderId());
    // Uses the server's origin timestamp when present, otherwise the current device time.
    sessionMessage.setServerTime(event.getOriginServerTs() != null
        ? event.getOriginServerTs()
        : System.currentTimeMillis());

    return sessionMessage;
  }
}
