/*
 * Wraps the "flows" list of a login-flow JSON response; the list may be null.
 */
package org.matrix.android.sdk.internal.auth.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LoginFlowResponse(
        @Json(name = "flows")
        val flows: List<LoginFlow>?
)
