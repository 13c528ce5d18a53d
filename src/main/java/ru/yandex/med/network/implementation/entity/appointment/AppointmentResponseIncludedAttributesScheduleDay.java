/*
 * One day's time range, kept as the raw "from" and "to" strings.
 */
package ru.yandex.med.network.implementation.entity.appointment;

import com.google.gson.annotations.SerializedName;

public class AppointmentResponseIncludedAttributesScheduleDay {

    @SerializedName("from")
    private String from;

    @SerializedName("to")
    private String to;

}
