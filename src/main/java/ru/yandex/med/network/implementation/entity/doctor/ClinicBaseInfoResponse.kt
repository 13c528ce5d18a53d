/*
 * Carries a clinic's optional image string, which Gson maps from the "image" key.
 */
package ru.yandex.med.network.implementation.entity.doctor

import com.google.gson.annotations.SerializedName

data class ClinicBaseInfoResponse(
    @SerializedName("image")
    val image: String?
)
