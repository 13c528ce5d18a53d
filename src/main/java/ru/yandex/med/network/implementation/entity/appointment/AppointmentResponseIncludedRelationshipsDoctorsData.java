package ru.yandex.med.network.implementation.entity.appointment;

import json.JsonField;

/**
 * One doctor reference: an id and a type, with no attributes.
 */
public class AppointmentResponseIncludedRelationshipsDoctorsData {

    @JsonField("id")
    private String id;

    @JsonField("type")
    private String type;

}
