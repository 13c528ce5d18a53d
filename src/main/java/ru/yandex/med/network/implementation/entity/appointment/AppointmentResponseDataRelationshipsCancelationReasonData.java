package ru.yandex.med.network.implementation.entity.appointment;

import json.JsonField;

public class AppointmentResponseDataRelationshipsCancelationReasonData {

    @JsonField("id")
    private String id;

    @JsonField("type")
    private String type;

}
