/*
 * Holds a taxonomy fallback entry read from JSON by Gson.
 */
package ru.yandex.med.network.implementation.entity.doctor

import com.google.gson.annotations.SerializedName

/**
 * Both taxonomy ids are strings here, whereas PatientSpecialtyResponse types taxonomyId as Int.
 */
data class TaxonomyFallbackV20Response(
    @SerializedName("id") val id: Int,
    @SerializedName("text") val text: String,
    @SerializedName("taxonomy_id") val taxonomyId: String,
    @SerializedName("target_taxonomy_id") val targetTaxonomyId: String
)
