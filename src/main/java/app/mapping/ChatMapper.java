/*
 * Turns a JSON:API-style chat session reply into a Session2. mapChatSession finds the primary
 * resource among the included ones, parses its attributes with Gson and passes them to
 * buildChatSession. buildChatSession starts from the AppointmentMapper builder and fills in the
 * related records from the relationships element through the other mappers. Each of those mappers
 * reparses that same element and searches the same included list. The token becomes the tag on
 * both non-null paths.
 */
package app.mapping;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.List;

import app.doctor.mapping.AppointmentMapper;
import app.doctor.mapping.MediaTypeMapper;

import jsonapi.JsonApiData;
import jsonapi.JsonApiResource;

import chatsession.SessionAttributes;

import session2.Session2;

public class ChatMapper {

    public final AppointmentMapper mapper;
    public final TaxonomyMapper taxonomyMapper;
    /**
     * Field names don't match their types: clinicMapper is a DoctorMapper, doctorMapper a
     * ChatUserMapper, patientMapper a VideoUserMapper and profileMapper a PatientMapper.
     */
    public final DoctorMapper clinicMapper;
    public final ChatUserMapper doctorMapper;
    public final VideoUserMapper patientMapper;
    public final PatientMapper profileMapper;
    public final MediaTypeMapper messageMapper;
    public final Gson gson;

    public ChatMapper(Gson gson, AppointmentMapper mapper, ChatUserMapper doctorMapper,
                      VideoUserMapper patientMapper, TaxonomyMapper taxonomyMapper,
                      DoctorMapper clinicMapper, PatientMapper profileMapper,
                      MediaTypeMapper messageMapper) {
        this.mapper = mapper;
        this.taxonomyMapper = taxonomyMapper;
        this.clinicMapper = clinicMapper;
        this.doctorMapper = doctorMapper;
        this.patientMapper = patientMapper;
        this.profileMapper = profileMapper;
        this.gson = gson;
        this.messageMapper = messageMapper;
    }

    public Session2 mapChatSession(JsonApiData data,
                                  List<JsonApiResource> included,
                                  String token) {
        // Returns null when there is no primary data. included must not be null, since it is
        // iterated next.
        if (data == null || data.getData() == null) return null;

        final String id = data.getData().getId();
        for (JsonApiResource resource : included) {
            JsonElement attributes = resource.getAttributes();
            String type = resource.getType();
            final boolean isChatSession = "chat_session".equals(type) || "chat_sessions".equals(type);
            // ObjectsCompat.equals tolerates a null resource id. Only the first resource matching
            // on type and id is used, and one without attributes is skipped.
            if (isChatSession && ObjectsCompat.equals(resource.getId(), id) && attributes != null) {
                return buildChatSession(included, resource,
                        resource.getRelationships(),
                        gson.getAdapter(SessionAttributes.class).fromJsonTree(attributes), token);
            }
        }

        // Fallback when no included resource matches: a session with only its id and the token as
        // tag.
        return new Session2.Builder()
                .uuid(id)
                .tag(token)
                .build();
    }

    @NonNull
    public Session2 buildChatSession(List<JsonApiResource> included,
                                    JsonApiResource session,
                                    JsonElement relationships,
                                    SessionAttributes chatSessionResponse,
                                    String token) {

        // The taxonomy, doctor, patient and chat user mappers return null when their reference has
        // no data, and that null goes into the builder. mediaType comes from the attributes, not
        // the relationships.
        return mapper.map(chatSessionResponse)
                .uuid(session.getId())
                .state(taxonomyMapper.mapTaxonomyFromJson(relationships, included))
                .options(clinicMapper.mapDoctorFromJson(relationships, included))
                .schedule(profileMapper.mapPatientFromJson(relationships, included))
                .settings(doctorMapper.mapChatUserFromJson(relationships, included))
                .statusInfo(patientMapper.resolveUserJson(relationships, included))
                .mediaType(messageMapper.map(chatSessionResponse.getMediaType()))
                .tag(token)
                .build();
    }

}
