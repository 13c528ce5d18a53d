package org.matrix.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All fields default to null, so any subset may be sent, and absent keys decode to null.
 */
@JsonClass(generateAdapter = true)
data class KeysUploadBody(
    /**
     * Optional. Identity keys for the device.
     */
    @Json(name = "device_keys")
    val deviceKeys: DeviceKeys? = null,

    /**
     * Optional. One-time public keys.
     */
    @Json(name = "one_time_keys")
    val oneTimeKeys: Map<String, Any>? = null,

    /**
     * Optional. Fallback keys.
     */
    @Json(name = "fallback_keys")
    val fallbackKeys: Map<String, Any>? = null
)
