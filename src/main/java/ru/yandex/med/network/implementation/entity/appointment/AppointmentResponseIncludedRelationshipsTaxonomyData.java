package ru.yandex.med.network.implementation.entity.appointment;

import json.JsonField;

/**
 * Taxonomy reference that, unlike the other references, also carries a meta object.
 */
public class AppointmentResponseIncludedRelationshipsTaxonomyData {

    @JsonField("id")
    private String id;

    @JsonField("meta")
    private AppointmentResponseIncludedRelationshipsTaxonomyDataMeta meta;

    @JsonField("type")
    private String type;

}
