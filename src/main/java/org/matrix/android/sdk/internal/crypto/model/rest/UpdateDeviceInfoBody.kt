package org.matrix.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Updates the user device info
 */
@JsonClass(generateAdapter = true)
internal data class UpdateDeviceInfoBody(
    /**
     * Modifies the device display name.
     */
    @Json(name = "display_name")
    val displayName: String? = null
)
