/*
 * Stand-in for the Matrix SDK's room summary (public API of the SDK copy, not built): the fields
 * the chat adapter reads.
 */
package org.matrix.android.sdk.api.session.room.model

data class RoomSummary(
    val roomId: String,
    val displayName: String,
    val avatarUrl: String,
    val topic: String,
    val membership: Membership,
    val joinedMembersCount: Int?,
    val notificationCount: Int,
    val highlightCount: Int,
    val isEncrypted: Boolean
)
