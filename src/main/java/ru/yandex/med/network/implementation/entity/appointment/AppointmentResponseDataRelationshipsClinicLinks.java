package ru.yandex.med.network.implementation.entity.appointment;

import json.JsonField;

/**
 * Holds the related link as a plain string, not parsed into a URL.
 */
public class AppointmentResponseDataRelationshipsClinicLinks {

    @JsonField("related")
    private String related;

}
