package ru.yandex.garvavo.matrix.adapter.model

/**
 * Represents a Matrix message.
 */
public data class MatrixMessage(
    val eventId: String,        // Matrix event
    val senderId: String,        // Matrix userId
    val timestamp: Long,
    val content: MessageContent, // Sealed class for different message types
    val isFromMe: Boolean = false
)
