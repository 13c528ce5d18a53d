package ru.yandex.med.network.implementation.entity.appointment;

import json.JsonField;

/**
 * Patient reference only; no personal fields are held here.
 */
public class AppointmentResponseDataRelationshipsPatientData
{
    @JsonField("id")
    private String id;

    @JsonField("type")
    private String type;

}
