package ru.yandex.med.network.implementation.entity.appointment;

import json.JsonField;

/**
 * Wrapper around a reference to the patient by id and type.
 */
public class AppointmentResponseDataRelationshipsPatient {

    @JsonField("data")
    private AppointmentResponseDataRelationshipsPatientData data;

}
