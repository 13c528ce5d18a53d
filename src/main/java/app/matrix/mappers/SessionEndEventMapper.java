/*
 * Builds an END session event from the "info" object in the event content, recording whether the
 * patient ended the session and whether it succeeded.
 */
package app.matrix.mappers;

import com.google.gson.JsonObject;

import org.matrix.android.sdk.api.session.events.model.Event;

import app.event2.EventJsonConverter;

import ru.yandex.garvavo.core.entity.events.SessionEvent;

public class SessionEndEventMapper extends EventJsonConverter<SessionEvent> {

    @Override
    public SessionEvent map(Event event) {
        JsonObject info = toJsonObject(event.getContent())
                .getAsJsonObject()
                .get("info")
                .getAsJsonObject();

        // Both keys must be present. A JSON null for success counts as success, so
        // {"is_ended_by_patient": false, "success": null} gives byUser false and success true.
        boolean byUser = info.get("is_ended_by_patient").getAsBoolean();
        boolean success = info.get("success").isJsonNull() || info.get("success").getAsBoolean();

        SessionEvent sessionEvent = new SessionEvent(SessionEvent.Status.END, byUser, success);
        // An absent sender becomes an empty string and an absent timestamp becomes the current
        // time.
        sessionEvent.setSenderId(event.getSenderId() != null ? event.getSenderId() : "");
        sessionEvent.setServerTime(event.getOriginServerTs() != null
                ? event.getOriginServerTs()
                : System.currentTimeMillis());
        return sessionEvent;
    }
}
