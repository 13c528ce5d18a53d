/*
 * Carries three optional strings, client_secret, id_server and sid, each defaulting to null,
 * converted by its generated Moshi adapter.
 */
package org.matrix.android.sdk.internal.auth.registration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ThreePidCredentials(
        @Json(name = "client_secret") val clientSecret: String? = null,
        @Json(name = "id_server") val idServer: String? = null,
        @Json(name = "sid") val sid: String? = null
)
