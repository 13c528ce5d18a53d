package ru.yandex.med.network.implementation.entity.appointment;

import json.JsonField;

/**
 * One day's hours. from and to are kept as raw strings, not parsed times.
 */
public class AppointmentResponseIncludedAttributesScheduleDay {

    @JsonField("from")
    private String from;

    @JsonField("to")
    private String to;

}
