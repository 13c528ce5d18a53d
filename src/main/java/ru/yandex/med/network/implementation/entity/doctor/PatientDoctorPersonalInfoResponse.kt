package ru.yandex.med.network.implementation.entity.doctor

import com.google.gson.annotations.SerializedName

/**
 * All three are nullable; only avatar is readable outside this class.
 */
data class PatientDoctorPersonalInfoResponse(
    @SerializedName("image")
    val avatar: String?,
    @SerializedName("yandex_login")
    private val yandexLogin: String?,
    @SerializedName("phone")
    private val phone: String?,
)
