package ru.yandex.med.network.implementation.entity.appointment;

import json.JsonField;

public class AppointmentResponseDataRelationshipsClinicData {

    @JsonField("id")
    private String id;

    @JsonField("type")
    private String type;

    public String getId() {
        return id;
    }
}
