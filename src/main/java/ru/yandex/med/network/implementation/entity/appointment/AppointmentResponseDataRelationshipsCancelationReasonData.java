/*
 * Id and type pair naming a cancelation reason, filled by Gson from JSON.
 */
package ru.yandex.med.network.implementation.entity.appointment;

import com.google.gson.annotations.SerializedName;

public class AppointmentResponseDataRelationshipsCancelationReasonData {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

}
