/*
 * Doctors relationship whose "data" array becomes a list of id and type references, null if
 * absent.
 */
package ru.yandex.med.network.implementation.entity.appointment;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AppointmentResponseIncludedRelationshipsDoctors {

    @SerializedName("data")
    private List<AppointmentResponseIncludedRelationshipsDoctorsData> data;

}
