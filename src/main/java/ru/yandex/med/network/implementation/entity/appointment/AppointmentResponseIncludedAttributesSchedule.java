/*
 * Opening schedule of an included entry: two boxed flags and, under the JSON key "schedule", a
 * per-weekday object of time ranges.
 */
package ru.yandex.med.network.implementation.entity.appointment;

import com.google.gson.annotations.SerializedName;

public class AppointmentResponseIncludedAttributesSchedule {

    @SerializedName("is_24_hours")
    private Boolean is24Hours;

    @SerializedName("is_everyday")
    private Boolean isEveryday;

    @SerializedName("schedule")
    private AppointmentResponseIncludedAttributesScheduleDays days;

}
