/*
 * Sealed exception hierarchy for Matrix failures: each case overrides Throwable's message or cause
 * with its own constructor fields, so callers can branch exhaustively with when and still rethrow
 * the value.
 */
package ru.yandex.garvavo.matrix.adapter.model

/**
 * Ошибки работы с Matrix.
 */
sealed class MatrixError : Exception() {

    data class NotAuthenticated(override val message: String = "Not authenticated") : MatrixError()

    data class SessionNotFound(override val message: String = "Session not found") : MatrixError()

    data class SyncError(override val message: String?) : MatrixError()

    /**
     * Only the cause is overridden, so message stays null here.
     */
    data class NetworkError(override val cause: Throwable?) : MatrixError()

    /**
     * The message is derived rather than passed, so equality depends only on roomId; for example,
     * roomId "!r" gives "Room not found: !r".
     */
    data class RoomNotFound(val roomId: String) : MatrixError() {
        override val message: String = "Room not found: $roomId"
    }

    data class SendMessageError(override val message: String?, override val cause: Throwable? = null) :
        MatrixError()

    data class UploadError(override val message: String?, override val cause: Throwable? = null) :
        MatrixError()

    data class Unknown(override val message: String?, override val cause: Throwable? = null) :
        MatrixError()
}
