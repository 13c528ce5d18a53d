/*
 * Converts a telemedicine session between the UserProfile2 row and GarvavoSession. Scalar fields
 * map one to one under unrelated column names. The optional taxonomy, doctor and clinic are kept
 * as ids in region, email and street, with the doctor's first taxonomy id in middleName. toSession
 * rebuilds each of these only when its id column is filled. A clinic is read back only when a
 * doctor is also present, while toSessionData writes the clinic id regardless.
 */
package app.garvavo.convert;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.models.data.UserProfile2;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.entity.garvavo.GarvavoClinic;
import ru.yandex.med.entity.garvavo.GarvavoDoctor;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

public class GarvavoSessionMapper2 {

    public GarvavoSession toSession(UserProfile2 sessionData) {
        GarvavoSession session = new GarvavoSession();
        session.setLocalTime(sessionData.getPhone());
        session.setId(sessionData.getToken());
        session.setProfileId(sessionData.getCity());
        session.setStatus(sessionData.getZipCode());
        session.setLegalTitle(sessionData.getNickname());
        session.setLegalType(sessionData.getWebsite());
        session.setVisited(sessionData.isNotificationsEnabled());
        session.setFeedbackSent(sessionData.isVerified());
        session.setPrimarySession(sessionData.isActive());
        session.setServiceId(sessionData.getLanguage());
        // A taxonomy is created only for a non-empty region, and its caption comes from avatarUrl.
        if (!TextUtils.isEmpty(sessionData.getRegion())) {
            GarvavoTaxonomy taxonomy = new GarvavoTaxonomy();
            taxonomy.setId(sessionData.getRegion());
            taxonomy.setCaption(sessionData.getAvatarUrl());
            session.setTaxonomy(taxonomy);
        }
        // A doctor is created only when email is non-empty, and it always gets a taxonomy list.
        // The list gets one entry, with middleName as its id, only when middleName is non-empty.
        if (!TextUtils.isEmpty(sessionData.getEmail())) {
            GarvavoDoctor doctor = new GarvavoDoctor();
            doctor.setGarvavoId(sessionData.getEmail());
            session.setDoctor(doctor);
            List<GarvavoTaxonomy> taxonomies = new ArrayList<>();
            doctor.setTaxonomies(taxonomies);
            if (!TextUtils.isEmpty(sessionData.getMiddleName())) {
                GarvavoTaxonomy taxonomy = new GarvavoTaxonomy();
                taxonomy.setId(sessionData.getMiddleName());
                taxonomies.add(taxonomy);
                doctor.setTaxonomies(taxonomies);
            }
            // street is checked only for null, so "" still yields a clinic with an empty id.
            // Because the check is nested under the doctor branch, a stored clinic id with an
            // empty email is not read back.
            if (sessionData.getStreet() != null) {
                GarvavoClinic clinic = new GarvavoClinic();
                clinic.setId(sessionData.getStreet());
                session.setClinic(clinic);
            }
        }
        return session;
    }

    /**
     * Преобразует сессию телемедицины в сущность локальной БД
     *
     * @param session сессия телемедицины
     * @return сессия телемедицины в локальной БД
     */
    public UserProfile2 toSessionData(GarvavoSession session) {
        UserProfile2 sessionData = new UserProfile2();
        sessionData.setToken(session.getId());
        sessionData.setCity(session.getProfileId());
        sessionData.setNotificationsEnabled(session.isVisited());
        sessionData.setZipCode(session.getStatus());
        sessionData.setNickname(session.getLegalTitle());
        sessionData.setWebsite(session.getLegalType());
        sessionData.setPhone(session.getLocalTime());
        sessionData.setVerified(session.isFeedbackSent());
        // avatarUrl is first set from getTaxonomyCaption() and, when a taxonomy exists, set again
        // from taxonomy.getCaption(); in that case the second write decides the value.
        sessionData.setAvatarUrl(session.getTaxonomyCaption());
        sessionData.setActive(session.isPrimarySession());
        sessionData.setLanguage(session.getServiceId());
        GarvavoTaxonomy taxonomy = session.getTaxonomy();
        if (taxonomy != null) {
            sessionData.setRegion(taxonomy.getId());
            sessionData.setAvatarUrl(taxonomy.getCaption());
        }
        if (session.getDoctor() != null) {
            sessionData.setEmail(session.getDoctor().getGarvavoId());
            List<GarvavoTaxonomy> taxonomies = session.getDoctor().getTaxonomies();
            // size() is called on the doctor's taxonomy list, so the list must not be null. Only
            // the first taxonomy's id is kept.
            int counter = taxonomies.size();
            if (counter > 0) {
                sessionData.setMiddleName(taxonomies.get(0).getId());
            }
        }
        // The clinic id is saved whether or not a doctor exists.
        if (session.getClinic() != null) {
            sessionData.setStreet(session.getClinic().getId());
        }
        return sessionData;
    }

}
