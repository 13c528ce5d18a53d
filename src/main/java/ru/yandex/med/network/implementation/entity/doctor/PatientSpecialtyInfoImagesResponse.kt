package ru.yandex.med.network.implementation.entity.doctor

import v9.c_2

/**
 * Every variant may be null. Keys are Float, so lookups need exact Float equality.
 */
data class PatientSpecialtyInfoImagesResponse(
    @c_2("large") val large: Map<Float, String>?,
    @c_2("small") val small: Map<Float, String>?,
    @c_2("circle") val circle: Map<Float, String>?,
    @c_2("large_1") val large1: Map<Float, String>?,
    @c_2("square_large") val squareLarge: Map<Float, String>?,
    @c_2("square_small") val squareSmall: Map<Float, String>?
)
