/*
 * Converts a MediaItem into a core Session. Plain fields are copied directly, and nested parts are
 * delegated to four mappers supplied through the constructor. The chat user, video user, taxonomy
 * and patient each come from their own mapper. The media type string is turned into an enum, and
 * the featured flag picks the session type. A null MediaItem gives null before any mapper is
 * called.
 */
package ru.yandex.med.implementation.mappers.platform;

import java.util.Locale;

import app.model.media.MediaItem;
import ru.yandex.med.implementation.mappers.Mapper;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.garvavo.core.entity.SessionMediaType;
import ru.yandex.garvavo.core.entity.SessionType;

public class SessionMapper extends Mapper<MediaItem, Session> {

    public final ChatUserModelMapper chatUserMapper;
    public final VideoUserModelMapper videoUserMapper;
    public final SessionTaxonomyMapper taxonomyMapper;
    public final PatientMapper patientMapper;

    public SessionMapper(final ChatUserModelMapper chatUserMapper, final VideoUserModelMapper videoUserMapper,
                         final SessionTaxonomyMapper taxonomyMapper, final PatientMapper patientMapper) {
        this.chatUserMapper = chatUserMapper;
        this.videoUserMapper = videoUserMapper;
        this.taxonomyMapper = taxonomyMapper;
        this.patientMapper = patientMapper;
    }

    public Session map(final MediaItem mediaItem) {
        if (mediaItem == null) {
            return null;
        }
        final Session result = new Session();
        // Fields are taken by position, not by name: source becomes created, title becomes the
        // session id, and subtitle becomes the room id.
        result.setCreated(mediaItem.getSource());
        result.setId(mediaItem.getTitle());
        result.setRoomId(mediaItem.getSubtitle());
        final String type = mediaItem.getType();
        // A null type leaves the media type unset. Any other value must name a SessionMediaType
        // constant once upper-cased, or valueOf throws IllegalArgumentException. For example,
        // "abc" is looked up as ABC. Locale.ROOT keeps this case mapping the same whatever the
        // device locale is.
        if (type != null) {
            result.setSessionMediaType(SessionMediaType.valueOf(type.toUpperCase(Locale.ROOT)));
        }
        result.setStatus(mediaItem.getDescription());
        result.setChatUser(chatUserMapper.modelToChatUser(mediaItem.getCredits()));
        result.setVideoUser(videoUserMapper.modelToVideoUser(mediaItem.getLinks()));
        // toGarvavoTaxonomy throws on null, so missing details are turned into a null taxonomy
        // here instead.
        result.setTaxonomy(mediaItem.getDetails() == null ? null : taxonomyMapper.toGarvavoTaxonomy(mediaItem.getDetails()));
        result.setPatient(patientMapper.map(mediaItem.getOwner()));
        // Featured items become PLATFORM sessions, and every other item becomes USUAL.
        result.setType(mediaItem.isFeatured() ? SessionType.PLATFORM : SessionType.USUAL);
        result.setAppointmentId(mediaItem.getLabel());
        return result;
    }
}
