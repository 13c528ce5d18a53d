package ru.yandex.med.network.implementation.entity.doctor

import v9.c_2

/**
 * All three are nullable; only avatar is readable outside this class.
 */
data class PatientDoctorPersonalInfoResponse(
    @c_2("image")
    val avatar: String?,
    @c_2("yandex_login")
    private val yandexLogin: String?,
    @c_2("phone")
    private val phone: String?,
)
