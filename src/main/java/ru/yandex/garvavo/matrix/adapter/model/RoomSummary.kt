package ru.yandex.garvavo.matrix.adapter.model

/**
 * Room summary for room list display.
 */
public data class RoomSummary(
    val roomId: String,
    val displayName: String?,
    val memberCount: Int,
    val unreadCount: Int,
    val highlightCount: Int = 0,
    val isEncrypted: Boolean = false,
)
