package ru.yandex.med.network.implementation.entity.appointment;

import java.util.List;

import json.JsonField;

/**
 * List of taxonomy references, each carrying a meta block besides its id and type.
 */
public class AppointmentResponseIncludedRelationshipsTaxonomy {

    @JsonField("data")
    private List<AppointmentResponseIncludedRelationshipsTaxonomyData> data;

}
