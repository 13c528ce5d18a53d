package ru.yandex.med.network.implementation.entity.appointment;

import json.JsonField;

/**
 * Wrapper whose data refers to one taxonomy entry by id and type.
 */
public class AppointmentResponseDataRelationshipsTaxonomy {

    @JsonField("data")
    private AppointmentResponseDataRelationshipsTaxonomyData data;

    public AppointmentResponseDataRelationshipsTaxonomyData getData() {
        return data;
    }
}
