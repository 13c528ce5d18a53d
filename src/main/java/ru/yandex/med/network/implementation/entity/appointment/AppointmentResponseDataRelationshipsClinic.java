/*
 * Clinic relationship made of the "data" reference, exposed through getData(), plus a "links"
 * object read from JSON. A missing key leaves either one null.
 */
package ru.yandex.med.network.implementation.entity.appointment;

import com.google.gson.annotations.SerializedName;

public class AppointmentResponseDataRelationshipsClinic {

    @SerializedName("data")
    private AppointmentResponseDataRelationshipsClinicData data;

    @SerializedName("links")
    private AppointmentResponseDataRelationshipsClinicLinks links;

    public AppointmentResponseDataRelationshipsClinicData getData() {
        return data;
    }
}
