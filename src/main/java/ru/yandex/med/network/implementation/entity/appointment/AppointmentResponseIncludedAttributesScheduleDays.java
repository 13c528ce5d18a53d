package ru.yandex.med.network.implementation.entity.appointment;

import json.JsonField;

/**
 * Keys are capitalised English day names and must match case exactly, such as Monday. A day absent
 * from the JSON leaves its field null.
 */
public class AppointmentResponseIncludedAttributesScheduleDays {

    @JsonField("Friday")
    private AppointmentResponseIncludedAttributesScheduleDay friday;

    @JsonField("Monday")
    private AppointmentResponseIncludedAttributesScheduleDay monday;

    @JsonField("Saturday")
    private AppointmentResponseIncludedAttributesScheduleDay saturday;

    @JsonField("Sunday")
    private AppointmentResponseIncludedAttributesScheduleDay sunday;

    @JsonField("Thursday")
    private AppointmentResponseIncludedAttributesScheduleDay thursday;

    @JsonField("Tuesday")
    private AppointmentResponseIncludedAttributesScheduleDay tuesday;

    @JsonField("Wednesday")
    private AppointmentResponseIncludedAttributesScheduleDay wednesday;

}
