/*
 * Describes one specialty as Gson reads it from JSON, with each property bound to its snake_case
 * key, nesting optional info and its services.
 */
package ru.yandex.med.network.implementation.entity.doctor

import com.google.gson.annotations.SerializedName

/**
 * Unlike info, services is non-null, and this class does no sorting by order or filtering by
 * isVisible.
 */
data class PatientSpecialtyResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("is_active") val isActive: Boolean,
    @SerializedName("is_visible") val isVisible: Boolean,
    @SerializedName("is_popular") val isPopular: Boolean,
    @SerializedName("order") val order: Int,
    @SerializedName("info") val info: PatientSpecialtyInfoResponse?,
    @SerializedName("default_service_id") val defaultServiceId: Int,
    @SerializedName("taxonomy_id") val taxonomyId: Int,
    @SerializedName("title_consultation_with") val titleConsultationWith: String,
    @SerializedName("title_feedback") val titleFeedback: String,
    @SerializedName("services") val services: List<PatientServiceResponse>
)
