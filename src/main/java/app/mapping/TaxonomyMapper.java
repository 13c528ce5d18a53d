/*
 * Resolves a taxonomy reference in a JSON:API-style reply to a SpecialtyInfo. The attributes of
 * the matching included resource are parsed as ServiceCategory and turned into a builder by
 * app.doctor.mapping.PatientMapper. The builder then gets the resource id and a name from
 * getLocalizedName, which reads an image entry keyed by the device's density scale. The held
 * Context is used only for that scale.
 */
package app.mapping;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.List;

import app.doctor.mapping.PatientMapper;

import app.ui.display.DensityUtils;

import jsonapi.JsonApiData;
import jsonapi.JsonApiResource;

import network.model.ImageSizes;
import network.model.ServiceCategory;

import app.schedule.json.ResourceRelationships;

import session2.SpecialtyInfo;

public class TaxonomyMapper {

    public final Context context;
    public final Gson gson;
    public final PatientMapper mapper;

    public TaxonomyMapper(Context context, Gson gson, PatientMapper mapper) {
        this.context = context;
        this.gson = gson;
        this.mapper = mapper;
    }

    public SpecialtyInfo mapTaxonomy(JsonApiData data,
                                   List<JsonApiResource> included) {
        if (data == null || data.getData() == null) return null;

        final String id = data.getData().getId();
        for (JsonApiResource resource : included) {
            JsonElement attributes = resource.getAttributes();

            // Only the singular type name taxonomy matches; a resource typed taxonomies is
            // skipped.
            final boolean isSpecialty = "taxonomy".equals(resource.getType());
            // equals is called on the resource id, so a taxonomy resource with a null id throws
            // NullPointerException here.
            if (isSpecialty && resource.getId().equals(id) && attributes != null) {
                ServiceCategory value = gson.getAdapter(ServiceCategory.class).fromJsonTree(attributes);
                SpecialtyInfo.SpecialtyInfoBuilder builder = mapper.map(value);

                // A null builder lets the loop go on to later resources before the fallback.
                if (builder != null) {
                    // name is set after the inner mapper has run, so it replaces any name that
                    // mapper put in the builder.
                    return builder.id(resource.getId())
                            .name(getLocalizedName(value))
                            .build();
                }
            }
        }

        // Fallback with only the referenced id set.
        return new SpecialtyInfo.SpecialtyInfoBuilder().id(id).build();
    }

    // Picks the image entry matching the screen density scale.
    public final String getLocalizedName(ServiceCategory value) {
        // A null value or missing garvavo images gives null rather than an exception.
        if (value != null && value.getGarvavoImages() != null) {
            final ImageSizes images = value.getGarvavoImages();
            return images.getCircleImages().get(DensityUtils.getScale(context));
        } else {
            return null;
        }
    }

    /**
     * Parses json as ResourceRelationships and resolves its taxonomy reference.
     */
    public SpecialtyInfo mapTaxonomyFromJson(JsonElement json, List<JsonApiResource> included) {
        final ResourceRelationships clinic =
                gson.getAdapter(ResourceRelationships.class).fromJsonTree(json);
        return mapTaxonomy(clinic.getTaxonomy(), included);
    }
}
