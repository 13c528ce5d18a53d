package ru.yandex.med.network.implementation.entity.appointment;

import json.JsonField;

/**
 * Clinic link. data refers to the clinic by id, and links carries the related link as a string.
 */
public class AppointmentResponseDataRelationshipsClinic {

    @JsonField("data")
    private AppointmentResponseDataRelationshipsClinicData data;

    @JsonField("links")
    private AppointmentResponseDataRelationshipsClinicLinks links;

    public AppointmentResponseDataRelationshipsClinicData getData() {
        return data;
    }
}
