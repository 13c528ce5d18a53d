/*
 * Wrapper for the patient reference held under the "data" key.
 */
package ru.yandex.med.network.implementation.entity.appointment;

import com.google.gson.annotations.SerializedName;

public class AppointmentResponseDataRelationshipsPatient {

    @SerializedName("data")
    private AppointmentResponseDataRelationshipsPatientData data;

}
