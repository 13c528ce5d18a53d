/*
 * Patient reference as an id and type pair, set by Gson from JSON.
 */
package ru.yandex.med.network.implementation.entity.appointment;

import com.google.gson.annotations.SerializedName;

public class AppointmentResponseDataRelationshipsPatientData
{
    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

}
