/*
 * Converts a session document into a Session2. The resource's raw attributes JSON is parsed by
 * Gson into SessionAttributes, and ChatMapper then builds the session from the included resources,
 * the resource, its relationships, those attributes and an optional tag. A null document gives
 * null.
 */
package app.doctor.mapping;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import api.document.DocumentWithIncluded;
import app.mapping.ChatMapper;
import chatsession.SessionAttributes;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import jsonapi.JsonApiResource;
import mapping.Mapper;
import session2.Session2;

public class SessionMapper implements Mapper<DocumentWithIncluded, Session2> {

    @NonNull
    public final ChatMapper appointmentRepository;

    @NonNull
    public final Gson gson;

    public SessionMapper(@NonNull Gson gson, @NonNull ChatMapper appointmentRepository) {
        this.appointmentRepository = appointmentRepository;
        this.gson = gson;
    }

    @Override
    public Session2 map(DocumentWithIncluded source) {
        // Plain mapping carries no tag; callers that need one call mapWithTag directly.
        return mapWithTag(source, null);
    }

    public Session2 mapWithTag(DocumentWithIncluded source, @Nullable String tag) {
        if (source == null) return null;

        // The adapter is looked up on each call, so one Gson instance handles parsing and this
        // mapper keeps no adapter state.
        TypeAdapter<SessionAttributes> attributesAdapter = gson.getAdapter(SessionAttributes.class);
        JsonApiResource data = source.getData();

        // Parsing works on the already-read JSON tree, so no text is re-read; the relationships
        // and included list go on to ChatMapper unparsed.
        SessionAttributes attributes = attributesAdapter.fromJsonTree(data.getAttributes());

        return appointmentRepository.buildChatSession(source.getIncluded(),
                data,
                data.getRelationships(),
                attributes,
                tag);
    }
}
