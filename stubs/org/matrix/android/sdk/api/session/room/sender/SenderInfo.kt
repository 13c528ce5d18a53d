/*
 * Stand-in for the Matrix SDK's sender of an event (public API of the SDK copy, not built).
 */
package org.matrix.android.sdk.api.session.room.sender

data class SenderInfo(val userId: String)
