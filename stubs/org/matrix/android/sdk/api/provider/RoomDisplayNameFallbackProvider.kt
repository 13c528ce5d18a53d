/*
 * Stand-in for the Matrix SDK's room name fallback (public API of the SDK copy, not built): the
 * names the chat adapter's DefaultRoomDisplayNameFallbackProvider gives.
 */
package org.matrix.android.sdk.api.provider

interface RoomDisplayNameFallbackProvider {
    fun getNameFor1member(name: String): String
    fun getNameFor2members(name1: String, name2: String): String
    fun getNameFor3members(name1: String, name2: String, name3: String): String
    fun getNameFor4members(name1: String, name2: String, name3: String, name4: String): String
    fun getNameFor4membersAndMore(name1: String, name2: String, name3: String, remaining: Int): String
    fun getNameForRoomInvite(): String
    fun getNameForEmptyRoom(isDirect: Boolean, leftMemberNames: List<String>): String
    fun excludedUserIds(roomId: String): List<String>
}
