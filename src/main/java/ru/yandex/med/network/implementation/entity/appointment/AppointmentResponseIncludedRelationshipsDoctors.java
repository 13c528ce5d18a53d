package ru.yandex.med.network.implementation.entity.appointment;

import java.util.List;

import json.JsonField;

/**
 * List of doctor references; each resolves against included entries of type doctors.
 */
public class AppointmentResponseIncludedRelationshipsDoctors {

    @JsonField("data")
    private List<AppointmentResponseIncludedRelationshipsDoctorsData> data;

}
