/*
 * Pairs a specialty's required image sets with an optional map of icons keyed by string.
 */
package ru.yandex.med.network.implementation.entity.doctor

import com.google.gson.annotations.SerializedName

data class PatientSpecialtyInfoResponse(
    @SerializedName("images") val images: PatientSpecialtyInfoImagesResponse,
    @SerializedName("icons") val icons: Map<String, String>?
)
