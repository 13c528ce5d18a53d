/*
 * Top-level wrapper for a doctor info response, holding its single "data" object.
 */
package ru.yandex.med.network.implementation.entity.doctor;

import com.google.gson.annotations.SerializedName;

public class DoctorInfoResponse {

    @SerializedName("data")
    private DoctorData data;
}
