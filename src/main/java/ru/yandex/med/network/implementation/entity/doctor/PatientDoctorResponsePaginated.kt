/*
 * Wraps one page of doctors from JSON. Only data is readable outside the class, while page, limit,
 * total and the field mapped from "fallback" stay private.
 */
package ru.yandex.med.network.implementation.entity.doctor

import com.google.gson.annotations.SerializedName

data class PatientDoctorResponsePaginated(
    @SerializedName("data")
    val data: List<PatientDoctorResponse>,
    @SerializedName("page")
    private val page: Int,
    @SerializedName("limit")
    private val limit: Int,
    @SerializedName("total")
    private val total: Int,
    @SerializedName("fallback")
    private val fallbackV20: TaxonomyFallbackV20Response,
)
