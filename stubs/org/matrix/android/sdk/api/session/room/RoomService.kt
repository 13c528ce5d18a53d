/*
 * Stand-in for the Matrix SDK's room service (public API of the SDK copy, not built).
 */
package org.matrix.android.sdk.api.session.room

interface RoomService {
    fun getRoom(roomId: String): Room?
    suspend fun joinRoom(roomIdOrAlias: String)
    suspend fun leaveRoom(roomId: String)
}
