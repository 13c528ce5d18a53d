/*
 * Resolves a clinic group reference in a JSON:API-style reply to a Descriptor. It finds the
 * included resource with the same id and type clinic_group or clinic_groups, parses its attributes
 * into OrganizationInfo and maps them with ContactMapper.
 */
package app.mapping;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.List;

import app.doctor.mapping.ContactMapper;

import jsonapi.JsonApiData;
import jsonapi.JsonApiResource;

import network.model.OrganizationInfo;

import session2.Descriptor;

public class ClinicGroupMapper {

    public final Gson gson;
    public final ContactMapper mapper;

    public ClinicGroupMapper(Gson gson, ContactMapper mapper) {
        this.gson = gson;
        this.mapper = mapper;
    }

    public Descriptor mapClinicGroup(JsonApiData data,
                                   List<JsonApiResource> included) {
        // Returns null when the reference carries no primary data.
        if (data == null || data.getData() == null) return null;

        final String id = data.getData().getId();
        for (JsonApiResource resource : included) {
            JsonElement attributes = resource.getAttributes();
            String type = resource.getType();
            final boolean isGroup = "clinic_group".equals(type) || "clinic_groups".equals(type);
            // equals is called on the resource id, so a clinic group resource with a null id
            // throws NullPointerException here.
            if (isGroup && resource.getId().equals(id) && attributes != null) {
                OrganizationInfo value = gson.getAdapter(OrganizationInfo.class)
                        .fromJsonTree(attributes);
                return mapper.map(value)
                        .header(resource.getId())
                        .build();
            }
        }

        // With no match, the Descriptor carries only the referenced id as its header.
        return new Descriptor.Builder().header(id).build();
    }

}
