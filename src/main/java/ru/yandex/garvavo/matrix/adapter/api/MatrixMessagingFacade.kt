package ru.yandex.garvavo.matrix.adapter.api

import io.reactivex.Completable as CompletableResult
import io.reactivex.Observable
import io.reactivex.Single
import ru.yandex.garvavo.matrix.adapter.model.EventId
import ru.yandex.garvavo.matrix.adapter.model.MatrixMessage
import ru.yandex.garvavo.matrix.adapter.model.TimelineConfig
import ru.yandex.garvavo.matrix.adapter.model.TypingState

/**
 * Matrix facade interface for messaging operations.
 *
 * This interface defines the contract for sending and observing messages.
 */
interface MatrixMessagingFacade {

    /**
     * Sends a text/HTML message to a room.
     *
     * @param roomId The ID of the room.
     * @param body The plain-text body (fallback for clients that don't support HTML).
     * @param formattedBody The HTML-formatted body.
     * @return A [Single] that emits the [EventId] when the message is sent.
     */
    fun sendTextMessage(
        roomId: String,
        body: String,
        formattedBody: String
    ): Single<EventId>

    /**
     * Sends a custom event to a room.
     *
     * @param roomId The ID of the room.
     * @param eventType The type of the event (e.g., "m.room.message", "org.example.custom").
     * @param stateKey The state key of the event.
     * @param content The content of the event as a map.
     * @return A [Single] that emits the [EventId] when the event is sent.
     */
    fun sendCustomEvent(
        roomId: String,
        eventType: String,
        stateKey: String?,
        content: Map<String, Any?>
    ): Single<EventId>

    /**
     * Sends a custom message to a room with specific msgtype.
     *
     * This is a convenience method for sending message events with custom content.
     *
     * @param roomId The ID of the room.
     * @param msgType The message type (e.g., "m.text", "m.image", "m.file").
     * @param body The plain-text body.
     * @param formattedBody The HTML-formatted body.
     * @param extra Additional fields for the message content.
     * @return A [Single] that emits the [EventId] when the message is sent.
     */
    fun sendCustomMessage(
        roomId: String,
        msgType: String,
        body: String,
        formattedBody: String,
        extra: Map<String, Any?> = emptyMap()
    ): Single<EventId>

    /**
     * Sends a typing notification.
     *
     * @param roomId The ID of the room.
     * @param userId The ID of the user who is typing/stopped typing.
     * @param isTyping True if the user is typing, false otherwise.
     * @param timeout The typing timeout in milliseconds (default 10 seconds).
     * @return A [CompletableResult] that completes when the notification is sent.
     */
    fun sendTyping(
        roomId: String,
        userId: String,
        isTyping: Boolean,
        timeout: Long = 10_000L
    ): CompletableResult

    /**
     * Loads message history.
     *
     * @param roomId The ID of the room.
     * @param fromToken The pagination token.
     * @param limit Maximum number of messages to load.
     * @return A [Single] that emits a list of [MatrixMessage] objects.
     */
    fun loadHistory(roomId: String, fromToken: String, limit: Int = 50): Single<List<MatrixMessage>>

    /**
     * Observes incoming messages in real-time.
     *
     * @param roomId The ID of the room.
     * @param roomName The display name of the room.
     * @param config Timeline configuration for loading messages.
     * @return An [Observable] that emits [MatrixMessage] events as they arrive.
     */
    fun observeMessages(
        roomId: String,
        roomName: String,
        config: TimelineConfig = TimelineConfig()
    ): Observable<MatrixMessage>

    /**
     * Stops observing messages for a room.
     *
     * @param roomId The ID of the room.
     * @param roomName The display name of the room.
     * @return A [CompletableResult] that completes when observation is stopped.
     */
    fun stopObservingMessages(roomId: String, roomName: String): CompletableResult

    /**
     * Observes typing notifications in a room.
     *
     * @param roomId The ID of the room.
     * @param currentUserId The current user's ID.
     * @return An [Observable] that emits [TypingState] events.
     */
    fun observeTyping(roomId: String, currentUserId: String): Observable<TypingState>
}
