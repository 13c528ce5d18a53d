package ru.yandex.med.network.implementation.entity.appointment;

import json.JsonField;

public class AppointmentResponseIncludedAttributesSchedule {

    @JsonField("is_24_hours")
    private Boolean is24Hours;

    @JsonField("is_everyday")
    private Boolean isEveryday;

    /**
     * The nested key is also named "schedule"; it maps to the per-day table.
     */
    @JsonField("schedule")
    private AppointmentResponseIncludedAttributesScheduleDays days;

}
