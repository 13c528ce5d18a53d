/*
 * Stand-in for the Matrix SDK's tracker of who types in a room (public API of the SDK copy, not
 * built).
 */
package org.matrix.android.sdk.api.session.typing

import org.matrix.android.sdk.api.session.room.sender.SenderInfo

interface TypingUsersTracker {
    fun getTypingUsers(roomId: String): List<SenderInfo>
}
