/*
 * Stand-in for the Matrix SDK's configuration (public API of the SDK copy, not built): the two
 * settings the chat adapter passes.
 */
package org.matrix.android.sdk.api

import org.matrix.android.sdk.api.provider.RoomDisplayNameFallbackProvider

data class MatrixConfiguration(
    val applicationFlavor: String,
    val roomDisplayNameFallbackProvider: RoomDisplayNameFallbackProvider
)
