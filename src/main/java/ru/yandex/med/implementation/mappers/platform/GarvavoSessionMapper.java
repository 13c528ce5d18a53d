/*
 * Converts a session2 Session2 into a garvavo core Session. Flat fields are copied, five nested
 * parts go to the injected entity mappers, the media type goes through a fixed lookup table, and
 * the active flag chooses the session type. Each nested mapper returns null for null input, so a
 * missing part leaves that field null.
 */
package ru.yandex.med.implementation.mappers.platform;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import ru.yandex.med.implementation.mappers.Mapper;
import ru.yandex.med.platform.core.entity.SessionMediaType;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.garvavo.core.entity.SessionType;
import session2.Session2;

/**
 * Builds the garvavo core session from a platform session, handing each nested part to its own
 * mapper.
 */
public class GarvavoSessionMapper extends Mapper<Session2, Session> {

    // Platform media types translated to the garvavo core media types
    public static final Map<SessionMediaType, ru.yandex.garvavo.core.entity.SessionMediaType> MEDIA_TYPE_MAP =
            Collections.unmodifiableMap(new HashMap<SessionMediaType, ru.yandex.garvavo.core.entity.SessionMediaType>() {{
                // Only VIDEO, AUDIO and TEXT are present, so any other platform value, or null,
                // looks up to null.
                put(SessionMediaType.VIDEO, ru.yandex.garvavo.core.entity.SessionMediaType.VIDEO);
                put(SessionMediaType.AUDIO, ru.yandex.garvavo.core.entity.SessionMediaType.AUDIO);
                put(SessionMediaType.TEXT, ru.yandex.garvavo.core.entity.SessionMediaType.TEXT);
            }});

    public final ChatUserEntityMapper chatUserMapper;
    public final VideoUserEntityMapper videoUserMapper;
    public final PatientEntityMapper patientMapper;
    public final TaxonomyEntityMapper taxonomyMapper;
    public final DoctorEntityMapper doctorMapper;

    public GarvavoSessionMapper(ChatUserEntityMapper chatUserMapper,
                                VideoUserEntityMapper videoUserMapper,
                                PatientEntityMapper patientMapper,
                                TaxonomyEntityMapper taxonomyMapper,
                                DoctorEntityMapper doctorMapper) {
        this.chatUserMapper = chatUserMapper;
        this.videoUserMapper = videoUserMapper;
        this.patientMapper = patientMapper;
        this.taxonomyMapper = taxonomyMapper;
        this.doctorMapper = doctorMapper;
    }

    /**
     * Null input gives null; otherwise a new Session is filled on each call.
     */
    public Session toSession(Session2 garvavoSession) {
        if (garvavoSession == null) {
            return null;
        }
        Session session = new Session();
        // The pairs are note to created, uuid to id, title to room id and subtitle to status.
        session.setCreated(garvavoSession.getNote());
        session.setId(garvavoSession.getUuid());
        session.setRoomId(garvavoSession.getTitle());
        session.setStatus(garvavoSession.getSubtitle());
        // Settings, status info, schedule, state and options feed the chat user, video user,
        // patient, taxonomy and doctor, in that order.
        session.setChatUser(chatUserMapper.toChatUser(garvavoSession.getSettings()));
        session.setVideoUser(videoUserMapper.toVideoUser(garvavoSession.getStatusInfo()));
        session.setPatient(patientMapper.toPatient(garvavoSession.getSchedule()));
        session.setTaxonomy(taxonomyMapper.toTaxonomy(garvavoSession.getState()));
        session.setDoctor(doctorMapper.toDoctor(garvavoSession.getOptions()));
        // For example, platform AUDIO becomes core AUDIO, while a type outside the table leaves
        // the media type null.
        session.setSessionMediaType(MEDIA_TYPE_MAP.get(garvavoSession.getMediaType()));
        // An active session is typed PLATFORM, and an inactive one USUAL.
        session.setType(garvavoSession.isActive() ? SessionType.PLATFORM : SessionType.USUAL);
        // The tag becomes the appointment id.
        session.setAppointmentId(garvavoSession.getTag());
        return session;
    }
}
