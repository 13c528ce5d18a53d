/*
 * Resolves a patient reference in a JSON:API-style reply to a ChatUser2. The included resource of
 * type patient or patients with the matching id has its attributes parsed as PersonalInfo and
 * mapped by SpecialtyMapper. The result is then given the resource id.
 */
package app.mapping;

import androidx.core.util.ObjectsCompat;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.List;

import app.doctor.mapping.SpecialtyMapper;

import jsonapi.JsonApiData;
import jsonapi.JsonApiResource;

import network.model.PersonalInfo;

import app.schedule.json.ResourceRelationships;

import session2.ChatUser2;

public class PatientMapper {

    public final Gson gson;
    public final SpecialtyMapper mapper;

    public PatientMapper(Gson gson, SpecialtyMapper mapper) {
        this.gson = gson;
        this.mapper = mapper;
    }

    public ChatUser2 mapPatient(JsonApiData data,
                           List<JsonApiResource> included) {
        // Returns null when the reference has no primary data.
        if (data == null || data.getData() == null) return null;

        final String id = data.getData().getId();
        for (JsonApiResource resource : included) {
            JsonElement attributes = resource.getAttributes();

            final boolean isPatient =
                    "patient".equals(resource.getType())
                            || "patients".equals(resource.getType());
            // ObjectsCompat.equals compares a null resource id without throwing; only the first
            // match is used.
            if (isPatient && ObjectsCompat.equals(resource.getId(), id) && attributes != null) {
                PersonalInfo value = gson.getAdapter(PersonalInfo.class).fromJsonTree(attributes);
                return mapper.map(value).id(resource.getId())
                        .build();
            }
        }

        // With no match, the ChatUser2 carries only the referenced id.
        return new ChatUser2.ChatUser2Builder().id(id).build();
    }

    /**
     * Parses json as ResourceRelationships and resolves its patient reference.
     */
    public ChatUser2 mapPatientFromJson(JsonElement json, List<JsonApiResource> included) {
        final ResourceRelationships doctor =
                gson.getAdapter(ResourceRelationships.class).fromJsonTree(json);
        return mapPatient(doctor.getPatient(), included);
    }

}
