/*
 * Models a reply carrying an optional success flag, converted by its generated Moshi adapter.
 */
package org.matrix.android.sdk.internal.auth.registration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.matrix.android.sdk.api.extensions.orFalse

@JsonClass(generateAdapter = true)
internal data class SuccessResult(
        @Json(name = "success") val success: Boolean?
) {
    /**
     * Collapses the nullable flag to a plain Boolean through orFalse.
     */
    val isSuccess: Boolean get() = success.orFalse()
}
