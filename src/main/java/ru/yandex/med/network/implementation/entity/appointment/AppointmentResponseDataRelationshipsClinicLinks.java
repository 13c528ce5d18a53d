/*
 * Holds the "related" link string of the clinic relationship as raw text.
 */
package ru.yandex.med.network.implementation.entity.appointment;

import com.google.gson.annotations.SerializedName;

public class AppointmentResponseDataRelationshipsClinicLinks {

    @SerializedName("related")
    private String related;

}
