package ru.yandex.med.network.implementation.entity.appointment;

import json.JsonField;

/**
 * One appointment from the response's data list. Its relationships refer to entries in the
 * included list by id and type.
 */
public class AppointmentResponseData {

    /**
     * The expected value of getType() for appointment entries.
     */
    public static final String TYPE_APPOINTMENT = "appointments";

    @JsonField("attributes")
    private AppointmentResponseDataAttributes attributes;

    @JsonField("id")
    private String id;

    @JsonField("relationships")
    private AppointmentResponseDataRelationships relationships;

    @JsonField("type")
    private String type;

    public AppointmentResponseDataAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public AppointmentResponseDataRelationships getRelationships() {
        return relationships;
    }

    public String getType() {
        return type;
    }

}
