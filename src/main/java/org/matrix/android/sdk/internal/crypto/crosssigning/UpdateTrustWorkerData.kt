package org.matrix.android.sdk.internal.crypto.crosssigning

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateTrustWorkerData(
        // Set of users to check trust for.
        @Json(name = "userIds") val userIds: List<String>,
        @Json(name = "roomIds") val roomIds: List<String>? = null
)
