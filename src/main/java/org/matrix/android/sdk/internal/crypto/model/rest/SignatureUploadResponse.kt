package org.matrix.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonClass

/**
 * A response containing the failures of a signature upload.
 *
 * @property failures a (UserId -> Device id->FailureDetails) map.
 */
@JsonClass(generateAdapter = true)
internal data class SignatureUploadResponse(
        val failures: Map<String, Map<String, UploadResponseFailure>>? = null
)
