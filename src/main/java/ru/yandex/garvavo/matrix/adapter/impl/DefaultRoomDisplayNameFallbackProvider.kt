/*
 * Gives the Matrix SDK room display names when none is set, joining up to four member names with
 * commas, collapsing longer member lists into three names plus a count, and using fixed English
 * labels for invites and empty rooms.
 */
package ru.yandex.garvavo.matrix.adapter.impl

import org.matrix.android.sdk.api.provider.RoomDisplayNameFallbackProvider

/**
 * Default fallback provider for room display names when not set.
 */
class DefaultRoomDisplayNameFallbackProvider : RoomDisplayNameFallbackProvider {
    override fun getNameFor1member(name: String): String = name
    override fun getNameFor2members(name1: String, name2: String): String = "$name1, $name2"
    override fun getNameFor3members(name1: String, name2: String, name3: String): String = "$name1, $name2, $name3"
    override fun getNameFor4members(name1: String, name2: String, name3: String, name4: String): String = "$name1, $name2, $name3, $name4"
    /**
     * For example, names Ann, Bob, Cid with remaining 2 give "Ann, Bob, Cid and 2 more".
     */
    override fun getNameFor4membersAndMore(name1: String, name2: String, name3: String, remaining: Int): String = "$name1, $name2, $name3 and $remaining more"
    override fun getNameForRoomInvite(): String = "Room Invite"
    override fun getNameForEmptyRoom(isDirect: Boolean, leftMemberNames: List<String>): String = if (isDirect) "Empty Direct Chat" else "Empty Room"
    /**
     * No user IDs are excluded, whatever the room.
     */
    override fun excludedUserIds(roomId: String): List<String> = emptyList()
}
