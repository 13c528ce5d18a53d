/*
 * Wrapper for the requested doctor reference; getData() returns null when the relationship JSON
 * carries no data key.
 */
package ru.yandex.med.network.implementation.entity.appointment;

import com.google.gson.annotations.SerializedName;

public class AppointmentResponseDataRelationshipsRequestedDoctor {
    @SerializedName("data")
    private AppointmentResponseDataRelationshipsRequestedDoctorData data;

    public AppointmentResponseDataRelationshipsRequestedDoctorData getData() {
        return data;
    }
}
