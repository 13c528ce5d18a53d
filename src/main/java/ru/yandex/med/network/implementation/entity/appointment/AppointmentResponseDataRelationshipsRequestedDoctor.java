package ru.yandex.med.network.implementation.entity.appointment;

import json.JsonField;

/**
 * Wrapper whose data refers to the requested doctor, kept apart from the appointed doctor.
 */
public class AppointmentResponseDataRelationshipsRequestedDoctor {
    @JsonField("data")
    private AppointmentResponseDataRelationshipsRequestedDoctorData data;

    public AppointmentResponseDataRelationshipsRequestedDoctorData getData() {
        return data;
    }
}
