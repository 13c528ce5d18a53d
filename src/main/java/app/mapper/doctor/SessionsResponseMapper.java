/*
 * Turns a JSON:API response into a SessionCollection in two passes. First, every included element
 * is parsed by its "type" field into a per-type map keyed by id, and patients are then linked to
 * their chat and video users. Second, each data element becomes a Session that resolves its
 * relationships through those maps, or becomes the missed-session notification. Relationships are
 * resolved purely by id lookup, so an id with no matching included resource leaves that field
 * null. Gson parses each element, and GarvavoCatalogMapper builds services, taxonomies and
 * subjects.
 */
package app.mapper.doctor;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.chat.auth.ResourceEnvelope;
import app.api.model.IncludedResource;
import app.api.model.TaxonomyResource;
import app.model2.SessionEntry;
import app.services.model.ResourceObject;

import mapping.Mapper;

import response.ChatItem;

import garvavo.response.GarvavoResponse;

import telvelia.JsonApiResponse;
import telvelia.SessionResource;
import telvelia.SessionStartAttributes;
import telvelia.SessionStartResource;
import telvelia.SessionUserRelationships;

import userprofile.Relationships;
import userprofile.UserData;

import common.util.MapUtils;

import ru.yandex.garvavo.core.entity.ChatUser;
import ru.yandex.garvavo.core.entity.Doctor;
import ru.yandex.garvavo.core.entity.Patient;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.garvavo.core.entity.SessionCollection;
import ru.yandex.garvavo.core.entity.SessionMediaType;
import ru.yandex.garvavo.core.entity.SessionSummary;
import ru.yandex.garvavo.core.entity.SessionType;
import ru.yandex.garvavo.core.entity.GarvavoService;
import ru.yandex.garvavo.core.entity.GarvavoSubject;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.garvavo.core.entity.VideoUser;

public class SessionsResponseMapper implements Mapper<JsonApiResponse, SessionCollection> {

    public final Gson gson;
    public final GarvavoCatalogMapper converter;
    /**
     * Both tables are filled once in the static block. Lookups need an exact lowercase match, such
     * as "video" or "usual".
     */
    public static final Map<String, SessionMediaType> MEDIA_TYPES;
    public static final Map<String, SessionType> SESSION_TYPES;

    public SessionsResponseMapper(GarvavoCatalogMapper converter, Gson gson) {
        this.converter = converter;
        this.gson = gson;
    }

    /**
     * Returns null when the link or its data is missing, and lookup then turns that null into a
     * null result.
     */
    public final String relationId(GarvavoResponse response) {
        return Objects.nonNull(response) && Objects.nonNull(response.getData())
                ? response.getData().getId()
                : null;
    }

    /**
     * A null id returns null without consulting the map.
     */
    public final <T> T lookup(Map<String, T> map, String id) {
        return id == null ? null : map.get(id);
    }

    /**
     * Reads the "chat_user_relation" id that collectPatient recorded. A missing key or unknown id
     * makes the HashMap get return null, which clears the patient's chat user. This must run after
     * all included elements are parsed, because patients and chat users may arrive in any order.
     */
    public final void linkPatientChatUsers(Map<String, Entry<Patient>> patients, Map<String, ChatUser> chatUsers) {
        for (String patientId : patients.keySet()) {
            Entry<Patient> patientEntry = patients.get(patientId);
            patientEntry.getValue().setChatUser(chatUsers.get(patientEntry.getRelations().get("chat_user_relation")));
        }
    }

    /**
     * Same as the chat-user linking, but uses the "video_user_relation" id and the video users
     * map.
     */
    public final void linkPatientVideoUsers(Map<String, Entry<Patient>> patients, Map<String, VideoUser> videoUsers) {
        for (String patientId : patients.keySet()) {
            Entry<Patient> patientEntry = patients.get(patientId);
            patientEntry.getValue().setVideoUser(videoUsers.get(patientEntry.getRelations().get("video_user_relation")));
        }
    }

    /**
     * A null or unknown type returns null, because the table holds only "usual", "platform" and
     * "favorite".
     */
    public final SessionType parseSessionType(String sessionType) {
        return SESSION_TYPES.containsKey(sessionType) ? SESSION_TYPES.get(sessionType) : null;
    }

    /**
     * Only the first element counts, so ["audio","video"] gives AUDIO. A null or empty array makes
     * the key null, which is not in the table, so the result is null.
     */
    public final SessionMediaType parseMediaType(SessionResource resource) {
        String[] mediaTypes = resource.getAttributes().getMediaTypePatient();
        String mediaType =mediaTypes != null && mediaTypes.length > 0 ? mediaTypes[0] : null;

        return MEDIA_TYPES.containsKey(mediaType) ? MEDIA_TYPES.get(mediaType) : null;
    }

    /**
     * The resource and its attributes must be non-null. All fields are copied unchanged.
     */
    public final ChatUser toChatUser(ResourceEnvelope resource) {
        ChatUser user = new ChatUser();
        user.setId(resource.getId());
        user.setChatServer(resource.getAttributes().getChatServer());
        user.setUserId(resource.getAttributes().getUserId());
        user.setUserNickname(resource.getAttributes().getUserNickname());
        user.setUserToken(resource.getAttributes().getUserToken());
        return user;
    }

    /**
     * The resource id becomes the garvavo id, which collectDoctor uses as the map key.
     */
    public final Doctor toDoctor(ChatItem doctorData) {
        Doctor doctor = new Doctor();
        doctor.setFullName(doctorData.getAttributes().getFullName());
        doctor.setGarvavoId(doctorData.getId());
        doctor.setPhoto(doctorData.getAttributes().getPhoto());
        return doctor;
    }

    /**
     * The resource id becomes the patient id, which collectPatient uses as the map key.
     */
    public final Patient toPatient(UserData userData) {
        Patient patient = new Patient();
        patient.setBirthDate(userData.getAttributes().getBirthDate());
        patient.setGender(userData.getAttributes().getGender());
        patient.setFullName(userData.getAttributes().getFullName());
        patient.setId(userData.getId());
        return patient;
    }

    /**
     * The resource id becomes the key in the video users map. The attributes must be non-null.
     */
    public final VideoUser toVideoUser(SessionEntry resource) {
        VideoUser user = new VideoUser();
        user.setId(resource.getId());
        user.setUserEmail(resource.getAttributes().getUserEmail());
        user.setPassword(resource.getAttributes().getUserPassword());
        user.setMediaServerIp(resource.getAttributes().getMediaServerIp());
        user.setUserName(resource.getAttributes().getUserName());
        return user;
    }

    /**
     * Scalar attributes are copied first, so resource.getAttributes() must be non-null. With null
     * relationships, every linked field stays unset. The patient and doctor are unwrapped from
     * their Entry, while the other links come straight from their maps. The topic relationship
     * resolves through the subjects map. Sessions that reference the same patient or doctor id
     * share one object.
     */
    @NonNull
    public final Session toSession(Map<String, Entry<Doctor>> doctors,
                              Map<String, Entry<Patient>> patients,
                              Map<String, GarvavoService> services,
                              Map<String, GarvavoTaxonomy> taxonomies,
                              Map<String, GarvavoSubject> subjects,
                              Map<String, ChatUser> chatUsers,
                              Map<String, VideoUser> videoUsers,
                              SessionResource resource) {

        SessionUserRelationships relationships = resource.getRelationships();
        Session session = new Session();
        session.setId(resource.getId());
        session.setType(parseSessionType(resource.getAttributes().getSessionType()));
        session.setCreated(resource.getAttributes().getCreated());
        session.setRoomId(resource.getAttributes().getRoomId());
        session.setStatus(resource.getAttributes().getStatus());
        session.setFavoriteDoctorId(resource.getAttributes().getFavoriteDoctorId());
        session.setSessionMediaType(parseMediaType(resource));
        session.setPaymentUrl(resource.getAttributes().getPaymentUrl());
        if (Objects.nonNull(relationships)) {
            Entry<Patient> patientEntry = lookup(patients, relationId(relationships.getPatient()));
            if (Objects.nonNull(patientEntry)) {
                session.setPatient(patientEntry.getValue());
            }
            Entry<Doctor> doctorEntry = lookup(doctors, relationId(relationships.getDoctor()));
            if (Objects.nonNull(doctorEntry)) {
                session.setDoctor(doctorEntry.getValue());
            }
            session.setService(lookup(services, relationId(relationships.getService())));
            session.setTaxonomy(lookup(taxonomies, relationId(relationships.getTaxonomy())));
            session.setSubject(lookup(subjects, relationId(relationships.getTopic())));
            session.setChatUser(lookup(chatUsers, relationId(relationships.getChatUser())));
            session.setVideoUser(lookup(videoUsers, relationId(relationships.getVideoUser())));
        }
        return session;
    }

    /**
     * Relation ids are only recorded here and resolved later by the link methods. A second patient
     * with the same id replaces the first entry.
     */
    public final void collectPatient(Map<String, Entry<Patient>> patients, JsonElement element) {
        UserData userData = gson.fromJson(element, UserData.class);
        Patient patient = toPatient(userData);
        Map<String, String> relations = new HashMap<>();
        Relationships relationships = userData.getRelationships();
        if (Objects.nonNull(relationships)) {
            GarvavoResponse chatUserResponse = relationships.getChatUser();
            if (Objects.nonNull(chatUserResponse) && Objects.nonNull(chatUserResponse.getData())) {
                relations.put("chat_user_relation", chatUserResponse.getData().getId());
            }
            GarvavoResponse videoUserResponse = relationships.getVideoUser();
            if (Objects.nonNull(videoUserResponse) && Objects.nonNull(videoUserResponse.getData())) {
                relations.put("video_user_relation", videoUserResponse.getData().getId());
            }
        }
        patients.put(patient.getId(), new Entry<>(patient, relations));
    }

    /**
     * Doctors are keyed by garvavo id. The chat user relation is recorded in the entry but is not
     * resolved by this class.
     */
    public final void collectDoctor(Map<String, Entry<Doctor>> doctors, JsonElement element) {
        ChatItem doctorData = gson.fromJson(element, ChatItem.class);
        Doctor doctor = toDoctor(doctorData);
        Map<String, String> relations = new HashMap<>();
        // Every step of the chain is null-checked, so a doctor without a chat user simply gets an
        // empty relations map.
        if (Objects.nonNull(doctorData.getRelationships()) && Objects.nonNull(doctorData.getRelationships().getChatUser()) && Objects.nonNull(doctorData.getRelationships().getChatUser().getData())) {
            relations.put("chat_user_relation", doctorData.getRelationships().getChatUser().getData().getId());
        }
        // A later doctor with the same garvavo id replaces the earlier entry.
        doctors.put(doctor.getGarvavoId(), new Entry<>(doctor, relations));
    }

    /**
     * Expects relationships.missed_session.data to be present. If that link is missing, a
     * NullPointerException is thrown.
     */
    public final SessionSummary toMissedSessionNotification(SessionStartResource resource) {
        SessionStartAttributes attributes = resource.getAttributes();
        SessionStartAttributes.SessionStartTexts texts = attributes.getTexts();
        String sessionId = resource.getRelationships().getMissedSessions().getData().getId();
        // The notification id is the resource id, and the session id comes from the missed-session
        // link. The texts must be non-null. The header becomes the status, the message becomes the
        // label and the button text becomes the type.
        return new SessionSummary.SessionSummaryBuilder(resource.getId(), sessionId)
                .setReady(attributes.isHasStartButton())
                .setStatus(texts.getHeader())
                .setLabel(texts.getMessage())
                .setType(texts.getButtonText())
                .build();
    }

    @Override
    public SessionCollection map(final JsonApiResponse source) {
        // A LinkedList keeps sessions in the order of the data elements.
        List<Session> sessions = new LinkedList<>();
        Map<String, Entry<Doctor>> doctors = new HashMap<>();
        Map<String, Entry<Patient>> patients = new HashMap<>();
        Map<String, GarvavoService> services = new HashMap<>();
        Map<String, GarvavoTaxonomy> taxonomies = new HashMap<>();
        Map<String, GarvavoSubject> subjects = new HashMap<>();
        Map<String, ChatUser> chatUsers = new HashMap<>();
        Map<String, VideoUser> videoUsers = new HashMap<>();

        // Stays null when no notification element arrives. If several arrive, the last one wins.
        SessionSummary missedSessionNotification = null;

        // Included resources are indexed by id first so that sessions can resolve their relationships.
        if (Objects.nonNull(source.getIncluded())) {
            for (JsonElement included : source.getIncluded()) {
                // Every included element must be a JSON object with a "type" member, or a
                // NullPointerException is thrown. Types not listed below are ignored.
                String type = included.getAsJsonObject().get("type").getAsString();
                switch (type) {
                    case "garvavo_doctors":
                        collectDoctor(doctors, included);
                        break;
                    case "patients":
                        collectPatient(patients, included);
                        break;
                    case "garvavo_service":
                        // The service is built with empty lists for its related parts, and each
                        // topic below is built with empty maps.
                        GarvavoService service = converter.toGarvavoService(
                                gson.fromJson(included, ResourceObject.class),
                                Collections.emptyList(),
                                Collections.emptyList()
                        );
                        services.put(service.getId(), service);
                        break;
                    case "taxonomy":
                        GarvavoTaxonomy taxonomy = converter.buildTaxonomy(gson.fromJson(included, TaxonomyResource.class));
                        taxonomies.put(taxonomy.getId(), taxonomy);
                        break;
                    case "topic":
                        GarvavoSubject subject = converter.toSubject(
                                gson.fromJson(included, IncludedResource.class),
                                Collections.emptyMap(),
                                Collections.emptyMap()
                        );
                        subjects.put(subject.getId(), subject);
                        break;
                    case "chat_users":
                        ChatUser chatUser = toChatUser(gson.fromJson(included, ResourceEnvelope.class));
                        chatUsers.put(chatUser.getId(), chatUser);
                        break;
                    case "video_users":
                        VideoUser videoUser = toVideoUser(gson.fromJson(included, SessionEntry.class));
                        videoUsers.put(videoUser.getId(), videoUser);
                        break;
                }
            }
        }
        // Linking must follow the included loop so that every chat and video user is already in
        // its map.
        linkPatientChatUsers(patients, chatUsers);
        linkPatientVideoUsers(patients, videoUsers);
        if (Objects.nonNull(source.getData())) {
            for (JsonElement data : source.getData()) {
                // Data elements of any other type are skipped.
                String type = data.getAsJsonObject().get("type").getAsString();
                switch (type) {
                    case "chat_sessions":
                        Session session = toSession(doctors, patients, services, taxonomies, subjects, chatUsers, videoUsers, gson.fromJson(data, SessionResource.class));
                        sessions.add(session);
                        break;
                    case "missed_session_notification":
                        missedSessionNotification = toMissedSessionNotification(gson.fromJson(data, SessionStartResource.class));
                        break;
                }
            }
        }
        return new SessionCollection(sessions, missedSessionNotification);
    }

    static {
        // Runs once when the class loads, before any instance uses the tables.
        MEDIA_TYPES = MapUtils.<String, SessionMediaType>createHashMapBuilder()
                .put("video", SessionMediaType.VIDEO)
                .put("audio", SessionMediaType.AUDIO)
                .put("text", SessionMediaType.TEXT)
                .build();

        SESSION_TYPES = MapUtils.<String, SessionType>createHashMapBuilder()
                .put("usual", SessionType.USUAL)
                .put("platform", SessionType.PLATFORM)
                .put("favorite", SessionType.FAVORITE)
                .build();
    }

    /**
     * Pairs a parsed value with a map from relation name to related id. Those ids are resolved
     * against the other maps after parsing.
     */
    public static class Entry<T> {
        public final T value;
        public final Map<String, String> relations;

        public Entry(T value, Map<String, String> relations) {
            this.value = value;
            this.relations = relations;
        }

        public T getValue() {
            return value;
        }

        public Map<String, String> getRelations() {
            return relations;
        }
    }

}
