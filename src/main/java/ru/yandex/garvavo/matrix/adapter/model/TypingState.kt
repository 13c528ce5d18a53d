package ru.yandex.garvavo.matrix.adapter.model

/**
 * Typing state for a room.
 */
public data class TypingState(
    val roomId: String,
    val typingUserIds: List<String>,
)
