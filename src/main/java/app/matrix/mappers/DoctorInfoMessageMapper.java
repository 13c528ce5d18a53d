/*
 * Builds a DoctorInfoMessage for the chat timeline from an event whose content carries an "info"
 * object. It decodes that object as a DoctorEnvelope with a Gson adapter, copies the doctor id,
 * the chat user id and the profile attributes, and takes the sender and timestamp from the event.
 */
package app.matrix.mappers;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.matrix.android.sdk.api.session.events.model.Event;

import app.doctor.json.DoctorAttributes2;
import app.doctor.json.DoctorEnvelope;
import app.event2.EventJsonConverter;

import ru.yandex.garvavo.core.entity.messages.DoctorInfoMessage;

public class DoctorInfoMessageMapper extends EventJsonConverter<DoctorInfoMessage> {

    /**
     * Resolved from Gson once in the constructor, so each map call only parses and does not look
     * up the adapter again.
     */
    public TypeAdapter<DoctorEnvelope> sessionInfoAdapter;

    public DoctorInfoMessageMapper(Gson gson) {
        this.sessionInfoAdapter = gson.getAdapter(DoctorEnvelope.class);
    }

    @Override
    public DoctorInfoMessage map(Event event) {
        // The content must be a JSON object with an "info" object inside; a missing key or a
        // non-object value makes this throw.
        DoctorEnvelope envelope = sessionInfoAdapter
                .fromJsonTree(toJsonObject(event.getContent())
                        .getAsJsonObject()
                        .get("info")
                        .getAsJsonObject());
        DoctorAttributes2 attributes = envelope.getData().getAttributes();

        DoctorInfoMessage doctorInfoMessage = new DoctorInfoMessage();

        doctorInfoMessage.setDoctorId(envelope.getData().getId());
        // Each level on the path data, relationships, chatUser and data must exist to reach the
        // chat user id.
        doctorInfoMessage.setChatUserId(envelope.getData().getRelationships().getChatUser().getData().getId());
        doctorInfoMessage.setName(attributes.getFullName());
        doctorInfoMessage.setPhoto(attributes.getPhoto());
        doctorInfoMessage.setGrade(attributes.getGrade());
        doctorInfoMessage.setClinicName(attributes.getClinicName());
        doctorInfoMessage.setClinicId(attributes.getClinicId());
        doctorInfoMessage.setClinicLogoUrl(attributes.getLogoUrl());
        doctorInfoMessage.setDescription(attributes.getDescription());
        doctorInfoMessage.setEducation(attributes.getEducation());
        doctorInfoMessage.setExperience(attributes.getExperience());
        doctorInfoMessage.setDegree(attributes.getDegree());
        // An absent sender is stored as an empty string; an absent origin server timestamp is
        // replaced by the current device time.
        doctorInfoMessage.setSenderId(event.getSenderId() != null ? event.getSenderId() : "");
        doctorInfoMessage.setServerTime(event.getOriginServerTs() != null
                ? event.getOriginServerTs()
                : System.currentTimeMillis());

        return doctorInfoMessage;
    }
}
