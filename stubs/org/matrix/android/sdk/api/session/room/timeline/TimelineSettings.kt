/*
 * Stand-in for the Matrix SDK's timeline settings (public API of the SDK copy, not built).
 */
package org.matrix.android.sdk.api.session.room.timeline

data class TimelineSettings(
    val initialSize: Int,
    val buildReadReceipts: Boolean = true
)
