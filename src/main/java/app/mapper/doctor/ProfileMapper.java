/*
 * Builds a SessionDocument request from a Doctor2. map creates one relationships object holding
 * the topic, service and previous-session links, plus one attributes object. It nests both in a
 * single SessionResource inside the document. Values are copied unchanged from the Doctor2 getters
 * named in each helper into the request fields, with no conversion.
 */
package app.mapper.doctor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import mapping.Mapper;

import ru.yandex.garvavo.core.entity.Doctor2;

import garvavo.session.model.ChatSessionData;
import garvavo.session.model.PreviousSessionLink;
import garvavo.session.model.ServiceData;
import garvavo.session.model.ServiceLink;
import garvavo.session.model.SessionAttributes;
import garvavo.session.model.SessionDocument;
import garvavo.session.model.SessionRelationships;
import garvavo.session.model.SessionResource;
import garvavo.session.model.TopicData;
import garvavo.session.model.TopicLink;

import static java.util.Objects.nonNull;

public class ProfileMapper implements Mapper<Doctor2, SessionDocument> {

    /**
     * The previous-session link uses doctor.getAddress() as its session id. A null value leaves
     * the link unset, but an empty string still creates it.
     */
    public final void attachImage(Doctor2 doctor, SessionRelationships relationships) {
        String photo = doctor.getAddress();
        if (nonNull(photo)) {
            ChatSessionData session = new ChatSessionData();
            session.setId(photo);
            PreviousSessionLink previousSession = new PreviousSessionLink();
            previousSession.setSessionData(session);
            relationships.setPreviousSession(previousSession);
        }
    }

    /**
     * Copies the first name to the patient media type, the phone to the doctor id and the city to
     * the payment method id. There are no null checks, so null values pass straight through.
     */
    @NonNull
    public final SessionAttributes buildPersonInfo(Doctor2 profile) {
        SessionAttributes attributes = new SessionAttributes();
        attributes.setMediaTypePatient(profile.getFirstName());
        attributes.setDoctorId(profile.getPhone());
        attributes.setPaymentMethodId(profile.getCity());
        return attributes;
    }

    /**
     * A service link is always created. When the specialization is null, the link's data id is
     * null.
     */
    @NonNull
    public final ServiceLink buildContacts(Doctor2 doctor) {
        ServiceLink service = new ServiceLink();
        ServiceData data = new ServiceData();
        data.setId(doctor.getSpecialization());
        service.setData(data);
        return service;
    }

    /**
     * Returns null when the middle name is null or empty, as TextUtils.isEmpty checks both. map
     * then stores that null as the topic.
     */
    public final TopicLink buildAvatar(Doctor2 profile) {
        if (TextUtils.isEmpty(profile.getMiddleName())) {
            return null;
        }
        TopicLink topicLink = new TopicLink();
        TopicData topicData = new TopicData();
        topicData.setId(profile.getMiddleName());
        topicLink.setData(topicData);
        return topicLink;
    }

    /**
     * Each helper writes a separate relationship field, so their order does not affect the result.
     */
    @Override
    public SessionDocument map(Doctor2 profile) {
        SessionDocument person = new SessionDocument();
        SessionRelationships relationships = new SessionRelationships();
        relationships.setTopic(buildAvatar(profile));
        relationships.setService(buildContacts(profile));
        attachImage(profile, relationships);
        SessionResource data = new SessionResource();
        data.setAttributes(buildPersonInfo(profile));
        data.setRelationships(relationships);
        person.setData(data);
        return person;
    }
}
