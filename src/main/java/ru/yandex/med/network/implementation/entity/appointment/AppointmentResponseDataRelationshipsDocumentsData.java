/*
 * One document reference from that array, given as an id and a type.
 */
package ru.yandex.med.network.implementation.entity.appointment;

import com.google.gson.annotations.SerializedName;

public class AppointmentResponseDataRelationshipsDocumentsData
{
    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;
}
