package ru.yandex.med.network.implementation.entity.doctor

import v9.c_2

/**
 * images is always required, while icons may be null.
 */
data class PatientSpecialtyInfoResponse(
    @c_2("images") val images: PatientSpecialtyInfoImagesResponse,
    @c_2("icons") val icons: Map<String, String>?
)
