package ru.yandex.med.network.implementation.entity.doctor

import v9.c_2

/**
 * info may be null but services may not. defaultServiceId is an Int while
 * PatientServiceResponse.id is a String, so matching them needs a conversion.
 */
data class PatientSpecialtyResponse(
    @c_2("id") val id: Int,
    @c_2("code") val code: String,
    @c_2("name") val name: String,
    @c_2("description") val description: String,
    @c_2("is_active") val isActive: Boolean,
    @c_2("is_visible") val isVisible: Boolean,
    @c_2("is_popular") val isPopular: Boolean,
    @c_2("order") val order: Int,
    @c_2("info") val info: PatientSpecialtyInfoResponse?,
    @c_2("default_service_id") val defaultServiceId: Int,
    @c_2("taxonomy_id") val taxonomyId: Int,
    @c_2("title_consultation_with") val titleConsultationWith: String,
    @c_2("title_feedback") val titleFeedback: String,
    @c_2("services") val services: List<PatientServiceResponse>
)
