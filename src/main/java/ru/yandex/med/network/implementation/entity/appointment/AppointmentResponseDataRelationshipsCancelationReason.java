/*
 * Wrapper for the cancelation reason reference, read from its "data" key by Gson.
 */
package ru.yandex.med.network.implementation.entity.appointment;

import com.google.gson.annotations.SerializedName;

public class AppointmentResponseDataRelationshipsCancelationReason {

    @SerializedName("data")
    private AppointmentResponseDataRelationshipsCancelationReasonData data;

}
