package ru.yandex.med.network.implementation.entity.doctor

import v9.c_2

/**
 * Both taxonomy ids here are String, whereas PatientSpecialtyResponse.taxonomyId is Int.
 */
data class TaxonomyFallbackV20Response(
    @c_2("id") val id: Int,
    @c_2("text") val text: String,
    @c_2("taxonomy_id") val taxonomyId: String,
    @c_2("target_taxonomy_id") val targetTaxonomyId: String
)
