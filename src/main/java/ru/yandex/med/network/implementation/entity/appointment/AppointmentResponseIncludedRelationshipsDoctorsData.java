/*
 * One doctor reference from that list, holding its id and type.
 */
package ru.yandex.med.network.implementation.entity.appointment;

import com.google.gson.annotations.SerializedName;

public class AppointmentResponseIncludedRelationshipsDoctorsData {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

}
