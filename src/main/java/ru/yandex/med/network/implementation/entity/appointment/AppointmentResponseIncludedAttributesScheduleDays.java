/*
 * Maps weekday keys of the schedule JSON to one time range each. Gson matches the capitalized
 * English day names exactly, so a day missing from the JSON, or spelled in another case, leaves
 * its field null.
 */
package ru.yandex.med.network.implementation.entity.appointment;

import com.google.gson.annotations.SerializedName;

public class AppointmentResponseIncludedAttributesScheduleDays {

    @SerializedName("Friday")
    private AppointmentResponseIncludedAttributesScheduleDay friday;

    @SerializedName("Monday")
    private AppointmentResponseIncludedAttributesScheduleDay monday;

    @SerializedName("Saturday")
    private AppointmentResponseIncludedAttributesScheduleDay saturday;

    @SerializedName("Sunday")
    private AppointmentResponseIncludedAttributesScheduleDay sunday;

    @SerializedName("Thursday")
    private AppointmentResponseIncludedAttributesScheduleDay thursday;

    @SerializedName("Tuesday")
    private AppointmentResponseIncludedAttributesScheduleDay tuesday;

    @SerializedName("Wednesday")
    private AppointmentResponseIncludedAttributesScheduleDay wednesday;

}
