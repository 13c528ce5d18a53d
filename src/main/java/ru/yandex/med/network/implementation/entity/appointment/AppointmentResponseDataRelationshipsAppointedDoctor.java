package ru.yandex.med.network.implementation.entity.appointment;

import json.JsonField;

/**
 * Wrapper whose data refers to the appointed doctor by id and type.
 */
public class AppointmentResponseDataRelationshipsAppointedDoctor {
    @JsonField("data")
    private AppointmentResponseDataRelationshipsAppointedDoctorData data;

    public AppointmentResponseDataRelationshipsAppointedDoctorData getData() {
        return data;
    }
}
