/*
 * Holds the optional "available" flag read from JSON; it is null when the key is absent.
 */
package org.matrix.android.sdk.internal.auth.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Availability(

        @Json(name = "available")
        val available: Boolean? = null
)
