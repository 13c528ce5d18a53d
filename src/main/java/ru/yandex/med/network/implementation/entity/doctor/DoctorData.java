/*
 * Doctor resource node: its id plus the nested attributes object, both filled by Gson.
 */
package ru.yandex.med.network.implementation.entity.doctor;

import com.google.gson.annotations.SerializedName;

public class DoctorData {

    @SerializedName("attributes")
    private DoctorAttributes attributes;
    @SerializedName("id")
    private String id;
}
