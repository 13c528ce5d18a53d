/*
 * Pairs an optional list of T items with optional start and end strings.
 */
package org.matrix.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokensChunkResponse<T>(
        val start: String? = null,
        val end: String? = null,
        val chunk: List<T>? = null
)
