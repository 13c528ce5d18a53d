package ru.yandex.med.network.implementation.entity.appointment;

import json.JsonField;

/**
 * Links from an included entry to its doctors and taxonomy, each a list.
 */
public class AppointmentResponseIncludedRelationships {

    @JsonField("doctors")
    private AppointmentResponseIncludedRelationshipsDoctors doctors;

    @JsonField("taxonomy")
    private AppointmentResponseIncludedRelationshipsTaxonomy taxonomy;

}
