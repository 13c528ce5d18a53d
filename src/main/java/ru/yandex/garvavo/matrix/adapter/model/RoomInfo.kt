package ru.yandex.garvavo.matrix.adapter.model

/**
 * Room information.
 */
public data class RoomInfo(
    val roomId: String,
    val displayName: String?,
    val avatarUrl: String?,
    val topic: String? = null
)
