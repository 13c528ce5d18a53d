/*
 * Wraps app.doctor.mapping.DoctorMapper, a different class with the same simple name, to resolve a
 * doctor reference in a JSON:API-style reply into DoctorDetails. The attributes of the matching
 * included resource are parsed as DoctorProfile with Gson, turned into a builder by the inner
 * mapper, and given the resource id.
 */
package app.mapping;

import androidx.core.util.ObjectsCompat;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.List;

import jsonapi.JsonApiData;
import jsonapi.JsonApiResource;

import network.model.DoctorProfile;

import app.schedule.json.ResourceRelationships;

import session2.DoctorDetails;

public class DoctorMapper {

    public final Gson gson;
    public final app.doctor.mapping.DoctorMapper mapper;

    public DoctorMapper(Gson gson, app.doctor.mapping.DoctorMapper mapper) {
        this.gson = gson;
        this.mapper = mapper;
    }

    /**
     * Parses json as ResourceRelationships and resolves its doctor reference.
     */
    public DoctorDetails mapDoctorFromJson(JsonElement json, List<JsonApiResource> included) {
        final ResourceRelationships doctor =
                gson.getAdapter(ResourceRelationships.class).fromJsonTree(json);
        return mapDoctor(doctor.getDoctor(), included);
    }

    /**
     * Accepts three type names: doctor, garvavo_doctor and garvavo_doctors. Returns null when data
     * or its primary data is missing.
     */
    public DoctorDetails mapDoctor(JsonApiData data,
                          List<JsonApiResource> included) {
        if (data == null || data.getData() == null) return null;

        final String id = data.getData().getId();
        for (JsonApiResource resource : included) {
            JsonElement attributes = resource.getAttributes();
            String type = resource.getType();
            final boolean isDoctor = "doctor".equals(type) || "garvavo_doctor".equals(type) || "garvavo_doctors".equals(type);
            // ObjectsCompat.equals compares a null resource id without throwing.
            if (isDoctor && ObjectsCompat.equals(resource.getId(), id) && attributes != null) {
                DoctorProfile value = gson.getAdapter(DoctorProfile.class)
                        .fromJsonTree(attributes);
                DoctorDetails.DoctorDetailsBuilder builder = mapper.map(value);
                // A null builder from the inner mapper doesn't end the search; later included
                // resources are still tried before the fallback.
                if (builder != null) {
                    // The resource id replaces any id the inner mapper set.
                    builder.id(resource.getId());
                    return builder.build();
                }
            }
        }

        // Fallback with only the referenced id set.
        return new DoctorDetails.DoctorDetailsBuilder().id(id).build();
    }
}
