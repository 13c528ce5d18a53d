/*
 * Adapts a Matrix SDK session to the facade's Rx types: it sends state events, custom and text
 * messages and typing signals, loads room history and streams a room's messages. Each observed
 * room gets one TimelineHolder in activeTimelines; the timeline listener turns each snapshot into
 * MatrixMessage values on background coroutines and pushes them into that holder's replaying
 * processor. When a room is being observed, loadHistory reads the same timeline and shares the
 * holder's set of delivered event ids, so no id reaches callers twice. Every conversion goes
 * through mapTimelineEventToMessage, which hands m.room.message events to mapEventContent and all
 * other types to mapCustomEventToMessage. stopObservingMessages ends one room's holder, and
 * destroy ends every holder and the shared coroutine scope.
 */
package ru.yandex.garvavo.matrix.adapter.impl

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.ReplayProcessor

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

import org.matrix.android.sdk.api.session.content.ContentUrlResolver
import org.matrix.android.sdk.api.session.events.model.Event
import org.matrix.android.sdk.api.session.events.model.toModel
import org.matrix.android.sdk.api.session.room.Room
import org.matrix.android.sdk.api.session.room.model.message.MessageFileContent
import org.matrix.android.sdk.api.session.room.model.message.MessageImageContent
import org.matrix.android.sdk.api.session.room.model.message.MessageTextContent
import org.matrix.android.sdk.api.session.room.model.message.MessageType
import org.matrix.android.sdk.api.session.room.send.SendState
import org.matrix.android.sdk.api.session.room.timeline.Timeline
import org.matrix.android.sdk.api.session.room.timeline.TimelineEvent
import org.matrix.android.sdk.api.session.room.timeline.TimelineSettings

import app.log.Logger2
import app.log.Logs

import ru.yandex.garvavo.matrix.adapter.api.MatrixMessagingFacade
import ru.yandex.garvavo.matrix.adapter.model.EventId
import ru.yandex.garvavo.matrix.adapter.model.FileInfo
import ru.yandex.garvavo.matrix.adapter.model.ImageInfo
import ru.yandex.garvavo.matrix.adapter.model.MatrixError
import ru.yandex.garvavo.matrix.adapter.model.MatrixMessage
import ru.yandex.garvavo.matrix.adapter.model.MessageContent
import ru.yandex.garvavo.matrix.adapter.model.MatrixSessionId
import ru.yandex.garvavo.matrix.adapter.model.TimelineConfig
import ru.yandex.garvavo.matrix.adapter.model.TypingState
import ru.yandex.garvavo.matrix.adapter.util.safeCancel
import ru.yandex.garvavo.matrix.adapter.util.suspendToCompletable
import ru.yandex.garvavo.matrix.adapter.util.suspendToSingle
import ru.yandex.garvavo.matrix.adapter.util.toFlowable

/**
 * matrixFacade supplies sessions for history and observation, while roomFacade resolves the Room
 * that the send and typing methods act on.
 */
internal class MatrixMessagingFacadeImpl(
    private val matrixFacade: MatrixFacadeImpl,
    private val roomFacade: MatrixRoomFacadeImpl
) : MatrixMessagingFacade {

    private val logger: Logger2 = Logs.createLogger(TAG)

    /**
     * processedEventIds is shared by the timeline listener and loadHistory, so each event id
     * reaches a caller at most once across both paths. It is a concurrent set because listener
     * updates run on Dispatchers.Default coroutines; for the same reason the processor is
     * serialized, as two overlapping updates may emit at once.
     */
    data class TimelineHolder(
        val timeline: Timeline,
        val processor: FlowableProcessor<MatrixMessage>,
        val scope: CoroutineScope,
        val processedEventIds: MutableSet<String> = ConcurrentHashMap.newKeySet()
    )

    /**
     * Keyed by room id only, without the session id; observeMessages adds entries, and only
     * stopObservingMessages and destroy remove them.
     */
    private val activeTimelines = java.util.concurrent.ConcurrentHashMap<String, TimelineHolder>()
    /**
     * Facade-wide scope on which every timeline listener launches its update work; the
     * SupervisorJob keeps one failed update from cancelling the others, and destroy cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun sendCustomEvent(
        sessionId: MatrixSessionId,
        roomId: String,
        eventType: String,
        content: Map<String, Any?>
    ): Single<EventId> = suspendToSingle {
        logger.debug("Sending custom event to room: $roomId, type: $eventType")
        // getRoom runs outside the try, so its errors reach the caller as they are rather than
        // wrapped in SendMessageError.
        val room = roomFacade.getRoom(sessionId, roomId)

        try {
            // Sent through the state service as a state event, not as a timeline message.
            room.stateService().sendStateEvent(
                eventType,
                "",
                content.filterValues { it != null }.mapValues { it.value!! }
            )
            logger.info("Custom event sent successfully: $eventType")
            // The id is formed from the clock once the call returns, e.g. a clock reading of 1700
            // gives "pending-1700"; two sends in the same millisecond get equal ids.
            EventId("pending-${System.currentTimeMillis()}")
        } catch (e: Exception) {
            logger.error("Failed to send custom event: $eventType", e)
            throw MatrixError.SendMessageError("Failed to send custom event: ${e.message}", e)
        }
    }

    override fun sendCustomMessage(
        sessionId: MatrixSessionId,
        roomId: String,
        msgType: String,
        body: String,
        additionalContent: Map<String, Any?>
    ): Single<EventId> = suspendToSingle {
        logger.debug("Sending custom message to room: $roomId, msgtype: $msgType")
        val room = roomFacade.getRoom(sessionId, roomId)

        try {
            val content = mutableMapOf<String, Any>(
                "msgtype" to msgType,
                "body" to body
            )
            // Entries are written after msgtype and body, so an additionalContent key "body"
            // replaces the body argument; null values are skipped and leave the earlier entry in
            // place.
            additionalContent.forEach { (key, value) ->
                if (value != null) {
                    content[key] = value
                }
            }

            room.sendService().sendEvent("m.room.message", content)
            logger.info("Custom message queued for sending: $msgType (delivery is async via SDK)")

            // Only logs, and only when this room already has an observed timeline.
            logRecentSendStates(room)

            EventId("pending-${System.currentTimeMillis()}")
        } catch (e: Exception) {
            logger.error("Failed to queue custom message: $msgType", e)
            throw MatrixError.SendMessageError("Failed to send custom message: ${e.message}", e)
        }
    }

    override fun loadHistory(
        sessionId: MatrixSessionId,
        roomId: String,
        count: Int
    ): Single<List<MatrixMessage>> = suspendToSingle {
        logger.debug("Loading history for room: $roomId, count: $count")
        val session = matrixFacade.getSession(sessionId)
        // A missing room is thrown before the try, so callers see RoomNotFound instead of the
        // Unknown wrapper used below.
        val room = session.roomService().getRoom(roomId)
            ?: throw MatrixError.RoomNotFound(roomId)
        val resolver = session.contentUrlResolver()

        try {
            val existingHolder = activeTimelines[roomId]

            // With an observed timeline the history comes from that same timeline, and ids the
            // listener or an earlier call already delivered are left out.
            if (existingHolder != null) {
                val timeline = existingHolder.timeline
                timeline.paginate(Timeline.Direction.BACKWARDS, count)

                val messages = timeline.getSnapshot()
                    .mapNotNull { event ->
                        val eventId = event.root.eventId ?: return@mapNotNull null
                        val message = mapTimelineEventToMessage(event, session.myUserId, resolver)
                            ?: return@mapNotNull null
                        // add returns false for an id already claimed, so a snapshot of 30
                        // messages of which 20 were emitted yields 10, and a call can return an
                        // empty list.
                        if (existingHolder.processedEventIds.add(eventId)) message else null
                    }
                    .sortedBy { it.timestamp }

                messages
            } else {
                // Without an observer, a short-lived timeline is built just for this call; its
                // events are not recorded in any processed-id set.
                val timelineSettings = TimelineSettings(initialSize = count)
                val timeline = room.timelineService().createTimeline(null, timelineSettings)
                timeline.start()

                timeline.awaitPaginate(Timeline.Direction.BACKWARDS, count)

                val messages = timeline.getSnapshot().mapNotNull { event ->
                    mapTimelineEventToMessage(event, session.myUserId, resolver)
                }.sortedBy { it.timestamp }

                // The temporary timeline is not stored in activeTimelines, so it is disposed here
                // once its snapshot has been read.
                timeline.dispose()
                messages
            }
        } catch (e: Exception) {
            logger.error("Failed to load history for room: $roomId", e)
            // Every failure inside the try, including those from the SDK timeline, reaches the
            // caller as MatrixError.Unknown carrying the original cause.
            throw MatrixError.Unknown("Failed to load history: ${e.message}", e)
        }
    }

    override fun observeMessages(
        sessionId: MatrixSessionId,
        roomId: String,
        config: TimelineConfig
    ): Flowable<MatrixMessage> {
        logger.info("Starting to observe messages for room: $roomId")

        return try {
            val session = matrixFacade.getSession(sessionId)
            val room = session.roomService().getRoom(roomId)
                ?: throw MatrixError.RoomNotFound(roomId)

            // A room keeps one timeline however many observers it has; a later observer's config
            // is not applied to the existing timeline.
            val existingHolder = activeTimelines[roomId]
            if (existingHolder != null) {
                logger.debug("Reusing existing timeline for room: $roomId")
                // The ReplayProcessor makes a new subscriber first receive every message emitted
                // so far, then live ones.
                return existingHolder.processor.onBackpressureBuffer()
            }

            // Read receipts are not built, as nothing in the mapping reads them.
            val timelineSettings = TimelineSettings(initialSize = config.initialSize, buildReadReceipts = false)
            val timeline = room.timelineService().createTimeline(null, timelineSettings)

            // ReplayProcessor holds every emitted message for later subscribers; toSerialized lets
            // the overlapping listener coroutines call onNext at the same time.
            val processor = ReplayProcessor.create<MatrixMessage>().toSerialized()
            val holderScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val holder = TimelineHolder(timeline, processor, holderScope)

            // Two callers may both pass the check above; putIfAbsent lets exactly one holder in,
            // and the loser cancels its own scope and shares the winner's processor.
            val racingHolder = activeTimelines.putIfAbsent(roomId, holder)
            if (racingHolder != null) {
                holderScope.safeCancel()
                logger.debug("Reusing existing timeline for room: $roomId")
                return racingHolder.processor.onBackpressureBuffer()
            }

            val resolver = session.contentUrlResolver()
            // The listener is attached before start so the first snapshot from the timeline is not
            // missed.
            val listener = createTimelineListener(session.myUserId, holder, resolver)

            timeline.addListener(listener)
            timeline.start()

            // The events loaded here arrive through the listener, on other threads, and may come
            // before the caller has subscribed: the processor keeps them for its subscribers.
            timeline.paginate(Timeline.Direction.BACKWARDS, config.initialSize)

            logger.info("Timeline started for room: $roomId")

            // Cancelling a subscription only logs; the timeline keeps running until
            // stopObservingMessages or destroy removes the holder.
            processor.onBackpressureBuffer().doOnCancel {
                logger.debug("Observer cancelled for room: $roomId")
            }
        } catch (e: MatrixError) {
            // MatrixError values such as RoomNotFound pass through unchanged; any other exception
            // is wrapped in Unknown below.
            Flowable.error(e)
        } catch (e: Exception) {
            logger.error("Failed to observe messages for room: $roomId", e)
            Flowable.error(MatrixError.Unknown("Failed to observe messages: ${e.message}", e))
        }
    }

    override fun observeTyping(sessionId: MatrixSessionId, roomId: String): Flowable<TypingState> {
        logger.debug("Starting to observe typing for room: $roomId")

        return try {
            val session = matrixFacade.getSession(sessionId)
            // Session lookup errors are caught here and returned as an error Flowable instead of
            // being thrown to the caller.
            val tracker = session.typingUsersTracker()

            callbackFlow {
                // Emit the current state once, then keep the flow open until it is cancelled
                val initialTyping = tracker.getTypingUsers(roomId).map { it.userId }
                trySend(TypingState(roomId, initialTyping))

                awaitClose { }
            }.toFlowable()
        } catch (e: MatrixError) {
            Flowable.error(e)
        } catch (e: Exception) {
            logger.error("Failed to observe typing for room: $roomId", e)
            Flowable.error(MatrixError.Unknown("Failed to observe typing: ${e.message}", e))
        }
    }

    override fun sendTextMessage(
        sessionId: MatrixSessionId,
        roomId: String,
        text: String
    ): Single<EventId> = suspendToSingle {
        logger.debug("Sending text message to room: $roomId")
        // As in the other send methods, a missing room fails before the try and is not wrapped.
        val room = roomFacade.getRoom(sessionId, roomId)

        try {
            // Sent with the standard text msgtype, so mapEventContent later maps it back as
            // MessageContent.Text.
            room.sendService().sendTextMessage(text, MessageType.MSGTYPE_TEXT)
            logger.info("Text message queued for sending to room: $roomId (delivery is async via SDK)")

            logRecentSendStates(room)

            EventId("pending-${System.currentTimeMillis()}")
        } catch (e: Exception) {
            logger.error("Failed to queue text message for sending", e)
            throw MatrixError.SendMessageError("Failed to send message: ${e.message}", e)
        }
    }

    /**
     * Diagnostic only: every exception is swallowed and logged at debug level, so logging never
     * fails a send.
     */
    private fun logRecentSendStates(room: org.matrix.android.sdk.api.session.room.Room) {
        try {
            val holder = activeTimelines[room.roomId]
            val timeline = holder?.timeline ?: return
            val recentEvents = timeline.getSnapshot()
                .filter { !it.root.sendState.isSent() && it.root.sendState != SendState.UNKNOWN }

            if (recentEvents.isNotEmpty()) {
                logger.warn("Unsent events in timeline (${recentEvents.size}):")
                // Logs at most the last five unsent events, though the count logged above covers
                // all of them.
                recentEvents.takeLast(5).forEach { event ->
                    logger.warn("  eventId=${event.root.eventId}, sendState=${event.root.sendState}, type=${event.root.type}")
                }
            } else {
                logger.info("All events in timeline are sent/synced")
            }
        } catch (e: Exception) {
            logger.debug("Failed to read timeline snapshot: ${e.message}")
        }
    }

    override fun sendTyping(
        sessionId: MatrixSessionId,
        roomId: String,
        isTyping: Boolean,
        timeout: Long
    ): Completable = suspendToCompletable {
        logger.debug("Sending typing indicator: $isTyping for room: $roomId")
        // The room lookup can still fail the Completable, but errors from the typing service
        // itself are only logged, so the Completable completes.
        val room = roomFacade.getRoom(sessionId, roomId)

        try {
            if (isTyping) {
                room.typingService().userIsTyping()
            } else {
                room.typingService().userStopsTyping()
            }
        } catch (e: Exception) {
            logger.warn("Failed to send typing indicator", e)
        }
    }

    override fun stopObservingMessages(sessionId: MatrixSessionId, roomId: String): Completable = suspendToCompletable {
        logger.info("Stopping message observation for room: $roomId")
        // The holder is removed first, so a later observeMessages for this room builds a fresh
        // timeline and processor.
        val holder = activeTimelines.remove(roomId)
        if (holder != null) {
            try {
                holder.timeline.dispose()
                // Completing the processor ends subscribers normally and makes the listener's
                // hasComplete checks stop further emissions.
                holder.processor.onComplete()
                // Any exception in the three steps above is logged, not rethrown, so the
                // Completable still completes.
                holder.scope.safeCancel()
                logger.info("Timeline disposed for room: $roomId")
            } catch (e: Exception) {
                logger.warn("Error disposing timeline for room: $roomId", e)
            }
        }
    }

    private fun createTimelineListener(
        myUserId: String,
        holder: TimelineHolder,
        contentUrlResolver: ContentUrlResolver
    ): Timeline.Listener {
        return object : Timeline.Listener {
            /**
             * Only logs; messages are taken from snapshots in onTimelineUpdated.
             */
            override fun onNewTimelineEvents(eventIds: List<String>) {
                logger.debug("New timeline events: ${eventIds.size}")
            }

            override fun onTimelineUpdated(snapshot: List<TimelineEvent>) {
                // Each update runs on its own coroutine in the facade scope, so updates may
                // overlap; the concurrent id set and the serialized processor cover that.
                scope.launch {
                    try {
                        logOwnMessageStates(snapshot, myUserId)

                        // Events are emitted in server-time order; an event without originServerTs
                        // counts as 0 and comes first.
                        for (event in snapshot.sortedBy { it.root.originServerTs ?: 0L }) {
                            val eventId = event.root.eventId ?: continue

                            // Claiming the id here means an event delivered by an earlier snapshot
                            // or by loadHistory is not emitted again.
                            if (!holder.processedEventIds.add(eventId)) continue

                            val isOwnEvent = event.root.senderId == myUserId
                            // An own event still being sent is skipped at this point.
                            if (isOwnEvent && event.root.sendState.isSending()) {
                                logger.debug("Skipping own local echo: id=$eventId, sendState=${event.root.sendState}")
                                continue
                            }

                            logger.debug(
                                "Processing new event: id=$eventId, sendState=${event.root.sendState}, sender=${event.root.senderId}"
                            )

                            val message = mapTimelineEventToMessage(event, myUserId, contentUrlResolver)
                            // After stopObservingMessages or destroy completes the processor, late
                            // coroutines drop their messages instead of emitting past completion.
                            if (message != null && !holder.processor.hasComplete()) {
                                holder.processor.onNext(message)
                            }
                        }
                    } catch (e: Exception) {
                        logger.error("Error processing timeline update", e)
                    }
                }
            }

            override fun onTimelineFailure(throwable: Throwable) {
                logger.error("Timeline failure", throwable)
                // A timeline failure ends the stream with an Unknown error, unless the processor
                // was already completed.
                if (!holder.processor.hasComplete()) {
                    holder.processor.onError(
                        MatrixError.Unknown("Timeline error: ${throwable.message}", throwable)
                    )
                }
            }
        }
    }

    private fun logOwnMessageStates(snapshot: List<TimelineEvent>, myUserId: String) {
        // Logging only: lists every own event in the snapshot whose send state is not yet sent.
        val recentOwnEvents = snapshot
            .filter { it.root.senderId == myUserId && !it.root.sendState.isSent() }

        if (recentOwnEvents.isNotEmpty()) {
            recentOwnEvents.forEach { event ->
                logger.warn(
                    "Own message NOT yet sent: " +
                    "eventId=${event.root.eventId}, " +
                    "sendState=${event.root.sendState}, " +
                    "type=${event.root.type}"
                )
            }
        }
    }

    private fun mapCustomEventToMessage(event: Event, myUserId: String): MatrixMessage? {
        // Events lacking an id or clear content are dropped; a missing timestamp falls back to the
        // current time.
        val eventId = event.eventId ?: return null
        val clearContent = event.getClearContent() ?: return null

        return MatrixMessage(
            eventId = eventId,
            senderId = event.senderId ?: "",
            timestamp = event.originServerTs ?: System.currentTimeMillis(),
            content = MessageContent.Custom(
                type = event.type ?: "unknown",
                data = clearContent
            ),
            isFromMe = event.senderId == myUserId
        )
    }

    private fun mapTimelineEventToMessage(
        event: TimelineEvent,
        myUserId: String,
        contentUrlResolver: ContentUrlResolver? = null
    ): MatrixMessage? {
        val root = event.root
        // Events without an id are dropped for every type, before the type is checked.
        val eventId = root.eventId ?: return null
        val clearType = root.type

        // Only m.room.message goes through msgtype mapping; any other event type becomes a Custom
        // message.
        if (clearType != "m.room.message") {
            return mapCustomEventToMessage(root, myUserId)
        }

        // A message event whose clear content cannot be read is dropped, so the caller's
        // mapNotNull leaves it out.
        val content = mapEventContent(root, contentUrlResolver) ?: return null

        return MatrixMessage(
            eventId = eventId,
            senderId = root.senderId ?: "",
            timestamp = root.originServerTs ?: System.currentTimeMillis(),
            content = content,
            isFromMe = root.senderId == myUserId
        )
    }

    private fun mapEventContent(
        event: Event,
        contentUrlResolver: ContentUrlResolver? = null
    ): MessageContent? {
        val clearContent = event.getClearContent() ?: return null
        // A msgtype that is missing or not a string falls through to the else branch.
        val msgType = clearContent["msgtype"] as? String

        return when (msgType) {
            org.matrix.android.sdk.api.session.room.model.message.MessageType.MSGTYPE_TEXT -> {
                val textContent = clearContent.toModel<MessageTextContent>()
                MessageContent.Text(
                    body = textContent?.body ?: (clearContent["body"] as? String) ?: "",
                    formattedBody = textContent?.formattedBody
                )
            }
            org.matrix.android.sdk.api.session.room.model.message.MessageType.MSGTYPE_IMAGE -> {
                val imageContent = clearContent.toModel<MessageImageContent>()
                val rawUrl = imageContent?.url
                // The content url is resolved through the session resolver when one is given;
                // otherwise the raw url from the event is kept.
                val resolvedUrl = rawUrl?.let { url -> contentUrlResolver?.resolveFullSize(url) }
                // The thumbnail url is resolved the same way and falls back to the raw thumbnail
                // url.
                val resolvedThumbnailUrl = imageContent?.info?.thumbnailUrl?.let { thumbUrl ->
                    contentUrlResolver?.resolveFullSize(thumbUrl)
                }
                MessageContent.Image(
                    url = resolvedUrl ?: rawUrl ?: "",
                    body = imageContent?.body ?: "",
                    info = imageContent?.info?.let {
                        ImageInfo(
                            width = it.width?.let { w -> w.toInt() },
                            height = it.height?.let { h -> h.toInt() },
                            size = it.size?.let { s -> s.toLong() },
                            mimeType = it.mimeType,
                            thumbnailUrl = resolvedThumbnailUrl ?: it.thumbnailUrl
                        )
                    }
                )
            }
            org.matrix.android.sdk.api.session.room.model.message.MessageType.MSGTYPE_FILE -> {
                val fileContent = clearContent.toModel<MessageFileContent>()
                val rawUrl = fileContent?.url
                // Same url resolution and fallback as for images.
                val resolvedUrl = rawUrl?.let { url -> contentUrlResolver?.resolveFullSize(url) }
                MessageContent.File(
                    url = resolvedUrl ?: rawUrl ?: "",
                    body = fileContent?.body ?: "",
                    info = fileContent?.info?.let {
                        // Only size and mimeType are carried over from the file info.
                        ru.yandex.garvavo.matrix.adapter.model.FileInfo(
                            size = it.size?.let { s -> s.toLong() },
                            mimeType = it.mimeType
                        )
                    }
                )
            }
            else -> {
                // Return as custom content for unknown message types
                MessageContent.Custom(
                    type = msgType ?: event.type ?: "unknown",
                    data = clearContent
                )
            }
        }
    }

    /**
     * Clean up all resources. Should be called when the facade is no longer needed.
     */
    fun destroy() {
        logger.info("Destroying MatrixMessagingFacadeImpl...")
        // Each holder is ended in the same order as in stopObservingMessages; a failure in one is
        // logged and the loop goes on.
        activeTimelines.forEach { (roomId, holder) ->
            try {
                holder.timeline.dispose()
                holder.processor.onComplete()
                holder.scope.safeCancel()
            } catch (e: Exception) {
                logger.warn("Error disposing timeline for room: $roomId", e)
            }
        }
        // Cleared only after the loop, so every holder present at the start of the loop is ended
        // first.
        activeTimelines.clear()
        // Cancelling the shared scope stops listener updates that are still running.
        scope.safeCancel()
        logger.info("MatrixMessagingFacadeImpl destroyed")
    }

    companion object {
        private const val TAG = "MatrixMessagingFacadeImpl"
    }
}
