package ru.yandex.garvavo.matrix.adapter.api

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import ru.yandex.garvavo.matrix.adapter.model.EventId
import ru.yandex.garvavo.matrix.adapter.model.MatrixSessionId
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
     * Sends a text message to a room.
     *
     * @param sessionId The Matrix session.
     * @param roomId The ID of the room.
     * @param text The plain-text body.
     * @return A [Single] that emits the [EventId] when the message is sent.
     */
    fun sendTextMessage(
        sessionId: MatrixSessionId,
        roomId: String,
        text: String
    ): Single<EventId>

    /**
     * Sends a custom event to a room.
     *
     * @param sessionId The Matrix session.
     * @param roomId The ID of the room.
     * @param eventType The type of the event (e.g., "m.room.message", "org.example.custom").
     * @param content The content of the event as a map.
     * @return A [Single] that emits the [EventId] when the event is sent.
     */
    fun sendCustomEvent(
        sessionId: MatrixSessionId,
        roomId: String,
        eventType: String,
        content: Map<String, Any?>
    ): Single<EventId>

    /**
     * Sends a custom message to a room with specific msgtype.
     *
     * This is a convenience method for sending message events with custom content.
     *
     * @param sessionId The Matrix session.
     * @param roomId The ID of the room.
     * @param type The message type (e.g., "m.text", "m.image", "m.file").
     * @param bodyFallback The plain-text body.
     * @param customContent Additional fields for the message content.
     * @return A [Single] that emits the [EventId] when the message is sent.
     */
    fun sendCustomMessage(
        sessionId: MatrixSessionId,
        roomId: String,
        type: String,
        bodyFallback: String,
        customContent: Map<String, Any?> = emptyMap()
    ): Single<EventId>

    /**
     * Sends a typing notification.
     *
     * @param sessionId The Matrix session.
     * @param roomId The ID of the room.
     * @param isTyping True if the user is typing, false otherwise.
     * @param timeout The typing timeout in milliseconds (default 10 seconds).
     * @return A [Completable] that completes when the notification is sent.
     */
    fun sendTyping(
        sessionId: MatrixSessionId,
        roomId: String,
        isTyping: Boolean,
        timeout: Long = 10_000L
    ): Completable

    /**
     * Loads message history.
     *
     * @param sessionId The Matrix session.
     * @param roomId The ID of the room.
     * @param count Maximum number of messages to load.
     * @return A [Single] that emits a list of [MatrixMessage] objects.
     */
    fun loadHistory(sessionId: MatrixSessionId, roomId: String, count: Int = 50): Single<List<MatrixMessage>>

    /**
     * Observes incoming messages in real-time.
     *
     * @param sessionId The Matrix session.
     * @param roomId The ID of the room.
     * @param config Timeline configuration for loading messages.
     * @return A [Flowable] that emits [MatrixMessage] events as they arrive.
     */
    fun observeMessages(
        sessionId: MatrixSessionId,
        roomId: String,
        config: TimelineConfig = TimelineConfig()
    ): Flowable<MatrixMessage>

    /**
     * Stops observing messages for a room.
     *
     * @param sessionId The Matrix session.
     * @param roomId The ID of the room.
     * @return A [Completable] that completes when observation is stopped.
     */
    fun stopObservingMessages(sessionId: MatrixSessionId, roomId: String): Completable

    /**
     * Observes typing notifications in a room.
     *
     * @param sessionId The Matrix session.
     * @param roomId The ID of the room.
     * @return A [Flowable] that emits [TypingState] events.
     */
    fun observeTyping(sessionId: MatrixSessionId, roomId: String): Flowable<TypingState>
}
