package ru.yandex.med.network.implementation.entity.appointment;

import json.JsonField;

public class AppointmentResponseDataRelationshipsAppointedDoctorData
{
    @JsonField("id")
    private String id;

    @JsonField("type")
    private String type;

    public String getId() {
        return id;
    }
}
