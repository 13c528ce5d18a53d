/*
 * Creates a doctor matched message from an event using only its sender and origin timestamp; the
 * event content is not read.
 */
package app.matrix.mappers;

import org.matrix.android.sdk.api.session.events.model.Event;

import app.event2.EventJsonConverter;

import message.DoctorMatchedMessage;

public class MetadataEventMapper extends EventJsonConverter<DoctorMatchedMessage>{

    public MetadataEventMapper() {
    }

    @Override
    public DoctorMatchedMessage map(Event event) {
        DoctorMatchedMessage message = new DoctorMatchedMessage();
        // Falls back to the current device time when the server timestamp is absent.
        message.setServerTime(event.getOriginServerTs() != null
                ? event.getOriginServerTs()
                : System.currentTimeMillis());
        message.setSenderId(event.getSenderId() != null ? event.getSenderId() : "");
        return message;
    }
}
