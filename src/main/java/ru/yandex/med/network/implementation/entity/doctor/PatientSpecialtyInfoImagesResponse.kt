/*
 * Holds a specialty's image sets, one optional map per variant key.
 */
package ru.yandex.med.network.implementation.entity.doctor

import com.google.gson.annotations.SerializedName

/**
 * Gson parses each map's JSON object keys as Float, so a non-numeric key fails deserialization.
 */
data class PatientSpecialtyInfoImagesResponse(
    @SerializedName("large") val large: Map<Float, String>?,
    @SerializedName("small") val small: Map<Float, String>?,
    @SerializedName("circle") val circle: Map<Float, String>?,
    @SerializedName("large_1") val large1: Map<Float, String>?,
    @SerializedName("square_large") val squareLarge: Map<Float, String>?,
    @SerializedName("square_small") val squareSmall: Map<Float, String>?
)
