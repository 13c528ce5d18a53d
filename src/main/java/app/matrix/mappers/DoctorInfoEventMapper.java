/*
 * Turns a chat event whose content carries an "info" object into a DoctorInfoEvent. The info
 * object is decoded through the Gson adapter for DoctorEnvelope. The doctor's id, the chat user id
 * and the profile attributes are copied onto the new event, and the sender and timestamp come from
 * the chat event itself.
 */
package app.matrix.mappers;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;

import org.matrix.android.sdk.api.session.events.model.Event;

import app.chat.event.DoctorInfoEvent;
import app.doctor.json.DoctorAttributes2;
import app.doctor.json.DoctorEnvelope;
import app.event2.EventJsonConverter;

public class DoctorInfoEventMapper extends EventJsonConverter<DoctorInfoEvent> {

    /**
     * Looked up once in the constructor and reused by every map call.
     */
    public TypeAdapter<DoctorEnvelope> sessionInfoAdapter;

    public DoctorInfoEventMapper(Gson gson) {
        this.sessionInfoAdapter = gson.getAdapter(DoctorEnvelope.class);
    }

    @Override
    public DoctorInfoEvent map(Event event) {
        // The content must convert to a JSON object that holds an "info" object; if the key is
        // missing or is not an object, this throws.
        DoctorEnvelope envelope = sessionInfoAdapter
                .fromJsonTree(((JsonObject) toJsonObject(event.getContent()))
                        .get("info")
                        .getAsJsonObject());
        DoctorAttributes2 attributes = envelope.getData().getAttributes();

        DoctorInfoEvent doctorInfoEvent = new DoctorInfoEvent();

        doctorInfoEvent.setDoctorId(envelope.getData().getId());
        doctorInfoEvent.setName(attributes.getFullName());
        // Walks data, relationships, chatUser and data to reach the chat user id, so each of these
        // levels must be present in the JSON.
        doctorInfoEvent.setChatUserId(envelope.getData().getRelationships().getChatUser().getData().getId());
        doctorInfoEvent.setName(attributes.getFullName());
        doctorInfoEvent.setPhoto(attributes.getPhoto());
        doctorInfoEvent.setGrade(attributes.getGrade());
        doctorInfoEvent.setClinicName(attributes.getClinicName());
        doctorInfoEvent.setClinicId(attributes.getClinicId());
        doctorInfoEvent.setClinicLogoUrl(attributes.getLogoUrl());
        doctorInfoEvent.setDescription(attributes.getDescription());
        doctorInfoEvent.setEducation(attributes.getEducation());
        doctorInfoEvent.setExperience(attributes.getExperience());
        doctorInfoEvent.setDegree(attributes.getDegree());
        doctorInfoEvent.setOnline(attributes.isFavorite());
        // A missing sender becomes an empty string, and a missing origin server timestamp falls
        // back to the device clock at mapping time, so both fields are always set.
        doctorInfoEvent.setSenderId(event.getSenderId() != null ? event.getSenderId() : "");
        doctorInfoEvent.setServerTime(event.getOriginServerTs() != null
                ? event.getOriginServerTs()
                : System.currentTimeMillis());
        return doctorInfoEvent;
    }
}
