/*
 * Converts a session2 Session2 into a MediaItem, reading the same source fields as
 * GarvavoSessionMapper but filling the app model through a builder. The chat user and video user
 * parts go through the model mappers' to-methods, and the taxonomy and patient parts go through
 * map.
 */
package ru.yandex.med.implementation.mappers.platform;

import app.model.media.MediaItem;
import ru.yandex.med.implementation.mappers.Mapper;
import session2.Session2;

public class SessionModelMapper extends Mapper<Session2, MediaItem> {

    public final ChatUserModelMapper chatUserModelMapper;
    public final VideoUserModelMapper videoUserModelMapper;
    /**
     * Typed SessionTaxonomyMapper, which is the type TaxonomyModelMapperFactory builds.
     */
    public final SessionTaxonomyMapper taxonomyModelMapper;
    public final UserMapper patientModelMapper;

    /**
     * The parameter order matches the order SessionModelMapperFactory.newInstance passes.
     */
    public SessionModelMapper(ChatUserModelMapper chatUserModelMapper,
                              VideoUserModelMapper videoUserModelMapper,
                              SessionTaxonomyMapper taxonomyModelMapper,
                              UserMapper patientModelMapper) {
        this.chatUserModelMapper = chatUserModelMapper;
        this.videoUserModelMapper = videoUserModelMapper;
        this.taxonomyModelMapper = taxonomyModelMapper;
        this.patientModelMapper = patientModelMapper;
    }

    /**
     * Null input gives null; otherwise note goes to source, uuid to title, title to subtitle,
     * subtitle to description, tag to label and the active flag to featured.
     */
    public MediaItem toSessionModel(Session2 in) {
        if (in == null) {
            return null;
        }

        return new MediaItem.MediaItemBuilder()
                .setSource(in.getNote())
                .setTitle(in.getUuid())
                .setSubtitle(in.getTitle())
                .setDescription(in.getSubtitle())
                .setCredits(chatUserModelMapper.toChatUserModel(in.getSettings()))
                .setLinks(videoUserModelMapper.toVideoUserModel(in.getStatusInfo()))
                .setDetails(taxonomyModelMapper.map(in.getState()))
                .setOwner(patientModelMapper.map(in.getSchedule()))
                .setFeatured(in.isActive())
                .setLabel(in.getTag())
                .build();
    }
}
