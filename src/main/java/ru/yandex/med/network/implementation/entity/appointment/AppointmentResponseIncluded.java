package ru.yandex.med.network.implementation.entity.appointment;

import json.JsonField;

/**
 * One entity from the included list. A single class covers clinics, doctors and taxonomy, so most
 * attribute fields apply to only one type.
 */
public class AppointmentResponseIncluded {

    public static final String TYPE_CLINIC = "clinics";
    public static final String TYPE_DOCTOR = "doctors";
    /**
     * Singular, unlike the other two. Compare getType() against these constants, not against
     * guessed plurals.
     */
    public static final String TYPE_TAXONOMY = "taxonomy";

    @JsonField("attributes")
    private AppointmentResponseIncludedAttributes attributes;

    @JsonField("id")
    private String id;

    @JsonField("relationships")
    private AppointmentResponseIncludedRelationships relationships;

    @JsonField("type")
    private String type;

    public AppointmentResponseIncludedAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

}
