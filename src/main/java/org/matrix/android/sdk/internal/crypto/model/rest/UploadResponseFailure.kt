package org.matrix.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Upload signature failure details
 *
 * @property status     A number that indicates the error type that occurred.
 * @property errCode    A code for what error occurred.
 * @property message    A human readable reason for the error/failure.
 */
@JsonClass(generateAdapter = true)
internal data class UploadResponseFailure(
        @Json(name = "status")
        val status: Int,

        @Json(name = "errcode")
        val errCode: String,

        @Json(name = "message")
        val message: String
)
