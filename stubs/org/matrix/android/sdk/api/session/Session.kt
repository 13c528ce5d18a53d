/*
 * Stand-in for the Matrix SDK's session (public API of the SDK copy, not built): the members the
 * chat adapter calls. ClientSession is the one this build opens.
 */
package org.matrix.android.sdk.api.session

import org.matrix.android.sdk.api.session.content.ContentUrlResolver
import org.matrix.android.sdk.api.session.room.RoomService
import org.matrix.android.sdk.api.session.sync.SyncService
import org.matrix.android.sdk.api.session.typing.TypingUsersTracker

interface Session {
    val myUserId: String
    val sessionId: String
    val isOpenable: Boolean

    fun open()
    fun close()
    fun syncService(): SyncService
    fun roomService(): RoomService
    fun contentUrlResolver(): ContentUrlResolver
    fun typingUsersTracker(): TypingUsersTracker
}
