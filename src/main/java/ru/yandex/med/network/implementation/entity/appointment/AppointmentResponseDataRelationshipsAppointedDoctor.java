/*
 * Wrapper for the "data" object of the appointed doctor relationship; getData() returns null when
 * the JSON has no data key.
 */
package ru.yandex.med.network.implementation.entity.appointment;

import com.google.gson.annotations.SerializedName;

public class AppointmentResponseDataRelationshipsAppointedDoctor {
    @SerializedName("data")
    private AppointmentResponseDataRelationshipsAppointedDoctorData data;

    public AppointmentResponseDataRelationshipsAppointedDoctorData getData() {
        return data;
    }
}
