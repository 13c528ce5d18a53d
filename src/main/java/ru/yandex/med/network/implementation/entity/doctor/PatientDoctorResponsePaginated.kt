package ru.yandex.med.network.implementation.entity.doctor

import v9.c_2

/**
 * page, limit, total and fallbackV20 are private; only data is readable outside.
 */
data class PatientDoctorResponsePaginated(
    @c_2("data")
    val data: List<PatientDoctorResponse>,
    @c_2("page")
    private val page: Int,
    @c_2("limit")
    private val limit: Int,
    @c_2("total")
    private val total: Int,
    @c_2("fallback")
    private val fallbackV20: TaxonomyFallbackV20Response,
)
