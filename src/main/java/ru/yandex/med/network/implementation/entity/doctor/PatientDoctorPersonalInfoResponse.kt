package ru.yandex.med.network.implementation.entity.doctor

import com.google.gson.annotations.SerializedName

/**
 * All are nullable; only avatar and description are readable outside this class.
 */
data class PatientDoctorPersonalInfoResponse(
    @SerializedName("image")
    val avatar: String?,
    @SerializedName("yandex_login")
    private val yandexLogin: String?,
    @SerializedName("phone")
    private val phone: String?,
    @SerializedName("description")
    val description: String?,
)
