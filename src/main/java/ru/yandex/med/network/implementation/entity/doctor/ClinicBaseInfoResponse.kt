package ru.yandex.med.network.implementation.entity.doctor

import v9.c_2

/**
 * image is nullable, so callers must handle a clinic without one.
 */
data class ClinicBaseInfoResponse(
    @c_2("image")
    val image: String?
)
