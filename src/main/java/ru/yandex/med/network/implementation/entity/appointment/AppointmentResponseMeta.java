/*
 * Top-level meta object of the appointments response, holding a reset code string.
 */
package ru.yandex.med.network.implementation.entity.appointment;

import com.google.gson.annotations.SerializedName;

public class AppointmentResponseMeta {

    @SerializedName("reset_code")
    private String resetCode;

}
