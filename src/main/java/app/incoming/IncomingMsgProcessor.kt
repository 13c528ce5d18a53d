/*
 * Handles each incoming matrix message once: it drops repeated event ids, maps the message through
 * `EventMapperService` and dispatches on the mapped type. Text, greetings, image and file types
 * are turned into chat message objects directly from the mapped fields. Doctor info, session and
 * member types are first rebuilt into an SDK `Event` by `EventFactory` and then passed to
 * dedicated mappers. Chat messages reach the store only through `emit`, which applies the filter
 * chain. Doctor and session events go to the `ChatEventSink` instead. Service and unknown types
 * are ignored.
 */
package app.incoming

import app.chat.event.DoctorEvent
import app.chat.store.MessageBundle
import app.chat.store.MessageBundleStore
import app.matrix.mappers.DoctorInfoEventMapper
import app.matrix.mappers.DoctorInfoMessageMapper
import app.matrix.mappers.MemberJoinMessageMapper
import app.matrix.mappers.MetadataEventMapper
import app.matrix.mappers.SessionEndEventMapper
import app.matrix.mappers.SessionEndMessageMapper
import app.matrix.mappers.SessionStartMessageMapper
import chat.filter.ChatFilterChain
import io.sentry.android.core.SentryLogcatAdapter
import message.ChatMessage
import message.FileMessage
import message.GreetingsChatMessage
import message.TextChatMessage
import ru.yandex.garvavo.core.entity.Chat
import ru.yandex.garvavo.core.entity.ChatDoctor
import ru.yandex.garvavo.core.entity.messages.FileChatMessage
import ru.yandex.garvavo.implementation.repository.dedup.MessageDeduplicationManager
import ru.yandex.garvavo.matrix.adapter.mapper.EventMapperService
import ru.yandex.garvavo.matrix.adapter.model.MatrixMessage

internal class IncomingMsgProcessor(
    private val eventMapperService: EventMapperService,
    private val messageStore: MessageBundleStore,
    private val deduplicationManager: MessageDeduplicationManager,
    private val chatMessageFilterChain: ChatFilterChain<ChatMessage>,
    private val doctorInfoMessageMapper: DoctorInfoMessageMapper,
    private val doctorInfoEventMapper: DoctorInfoEventMapper,
    private val doctorMatchedInfoMessageMapper: MetadataEventMapper,
    private val sessionStartMessageMapper: SessionStartMessageMapper,
    private val sessionEndMessageMapper: SessionEndMessageMapper,
    private val sessionEndEventMapper: SessionEndEventMapper,
    private val memberEventMapper: MemberJoinMessageMapper
) {
    companion object {
        private const val TAG = "IncomingMsgProcessor"
    }

    /**
     * Only the first call for a given eventId passes `tryRegisterEvent`, and later calls for that
     * id return at once. The id is registered before mapping, so it stays registered even when a
     * later step throws.
     */
    fun process(matrixMessage: MatrixMessage, chat: Chat?, eventEmitter: ChatEventSink) {
        if (!deduplicationManager.tryRegisterEvent(matrixMessage.eventId)) {
            return
        }

        val mapped = eventMapperService.mapIncoming(matrixMessage)

        // The skip branches produce nothing, neither a stored message nor a sink event.
        when (mapped.type) {
            EventMapperService.MessageType.TEXT -> processText(mapped, chat)
            EventMapperService.MessageType.GREETINGS -> processGreetings(mapped, chat)
            EventMapperService.MessageType.IMAGE,
            EventMapperService.MessageType.FILE -> processFileMessage(mapped, chat)
            EventMapperService.MessageType.SESSION_START -> processSessionStart(matrixMessage, mapped, chat)
            EventMapperService.MessageType.SESSION_END -> processSessionEnd(matrixMessage, mapped, chat, eventEmitter)
            EventMapperService.MessageType.DOCTOR_INFO -> processDoctorInfo(matrixMessage, mapped, chat, eventEmitter)
            EventMapperService.MessageType.MEMBER_JOIN -> processMemberJoin(matrixMessage, mapped, chat)
            EventMapperService.MessageType.SESSION_ABORT,
            EventMapperService.MessageType.VIDEO_SUCCESS,
            EventMapperService.MessageType.VIDEO_FAILED,
            EventMapperService.MessageType.CHAT_OPEN,
            EventMapperService.MessageType.CHAT_CLOSE -> {
                // Skip service messages
            }
            else -> {
                // Skip unknown message types
            }
        }
    }

    private fun processText(mapped: EventMapperService.MappedMessage, chat: Chat?) {
        // Own messages already known to the deduplication manager are not added again
        if (mapped.isFromMe && isDuplicate(mapped)) return

        // A null body becomes empty text, and the message is marked successful with the server
        // timestamp.
        val chatMessage = TextChatMessage().apply {
            text = mapped.body ?: ""
            senderId = mapped.senderId
            serverTime = mapped.timestamp
            this.chat = chat
            isSuccess = true
        }
        emit(chatMessage, chat)
    }

    private fun processGreetings(mapped: EventMapperService.MappedMessage, chat: Chat?) {
        // Own messages already known to the deduplication manager are not added again
        if (mapped.isFromMe && isDuplicate(mapped)) return

        val chatMessage = GreetingsChatMessage().apply {
            text = mapped.body ?: ""
            // True only when additionalData holds a Boolean under this key; a missing or
            // differently typed value gives false.
            isWaitingTimeMessage = mapped.additionalData["is_waiting_time_message"] as? Boolean ?: false
            senderId = mapped.senderId
            serverTime = mapped.timestamp
            this.chat = chat
            isSuccess = true
        }
        emit(chatMessage, chat)
    }

    private fun processFileMessage(mapped: EventMapperService.MappedMessage, chat: Chat?) {
        // Own messages already known to the deduplication manager are not added again
        if (mapped.isFromMe && isDuplicate(mapped)) return

        val url = mapped.additionalData["url"] as? String
        // Any `Number` is accepted and narrowed, so 2048 gives 2048L and 12.7 gives 12L; a missing
        // or non-numeric size gives 0.
        val size = (mapped.additionalData["size"] as? Number)?.toLong() ?: 0L

        // IMAGE yields `FileMessage` and FILE yields `FileChatMessage`; both get the same fields,
        // with the name taken from body and status UPLOADED.
        val chatMessage = if (mapped.type == EventMapperService.MessageType.IMAGE) {
            FileMessage()
        } else {
            FileChatMessage()
        }.apply {
            this.url = url
            this.name = mapped.body
            this.fileSize = size
            senderId = mapped.senderId
            serverTime = mapped.timestamp
            status = FileChatMessage.Status.UPLOADED
            this.chat = chat
            isSuccess = true
        }
        emit(chatMessage, chat)
    }

    private fun processDoctorInfo(
        message: MatrixMessage,
        mapped: EventMapperService.MappedMessage,
        chat: Chat?,
        eventSink: ChatEventSink
    ) {
        // One event is shared by the three steps below. Each step has its own try, so a failure in
        // one, including inside `emit` or the sink, is logged and the next step still runs.
        val event = EventFactory.toMessageEvent(message, mapped)

        // Try to create system messages
        try {
            doctorMatchedInfoMessageMapper.map(event)?.let { msg ->
                msg.chat = chat
                emit(msg, chat)
            }
        } catch (e: Exception) {
            SentryLogcatAdapter.w(TAG, "Failed to map system message", e)
        }

        // Try to create doctor info system message
        try {
            doctorInfoMessageMapper.map(event)?.let { msg ->
                msg.chat = chat
                emit(msg, chat)
            }
        } catch (e: Exception) {
            SentryLogcatAdapter.w(TAG, "Failed to map system message", e)
        }

        // Create DoctorInfoEvent and DoctorJoinEvent
        try {
            val doctorInfoEvent = doctorInfoEventMapper.map(event)
            if (doctorInfoEvent != null) {
                doctorInfoEvent.chat = chat
                if (!eventSink.isActive) {
                    eventSink.onEvent(doctorInfoEvent)
                }

                // `removeSuffix` strips "square_200" only when the URL ends with it, and a null
                // URL stays null. The id falls back to the sender when `chatUserId` is null.
                val doctor = ChatDoctor().apply {
                    name = doctorInfoEvent.name
                    photo = doctorInfoEvent.squarePhoto200Url
                        ?.removeSuffix("square_200")
                    id = doctorInfoEvent.chatUserId ?: mapped.senderId
                }

                val doctorEvent = DoctorEvent(doctor).apply {
                    this.chat = chat
                    senderId = mapped.senderId
                    serverTime = mapped.timestamp
                }

                // Sent whenever `doctorInfoEvent` is non-null, independent of the `isActive` check
                // above.
                eventSink.onEvent(doctorEvent)
            }
        } catch (e: Exception) {
            SentryLogcatAdapter.w(TAG, "Failed to create DoctorInfoEvent/DoctorJoinEvent", e)
        }
    }

    private fun processSessionStart(
        message: MatrixMessage,
        mapped: EventMapperService.MappedMessage,
        chat: Chat?
    ) {
        val event = EventFactory.toMessageEvent(message, mapped)
        // Not wrapped in a try, so an exception from this mapper or from `emit` escapes `process`
        // after the event id has been registered.
        sessionStartMessageMapper.map(event)?.let { msg ->
            msg.chat = chat
            emit(msg, chat)
        }
    }

    private fun processSessionEnd(
        message: MatrixMessage,
        mapped: EventMapperService.MappedMessage,
        chat: Chat?,
        eventSink: ChatEventSink
    ) {
        // The message mapping below is unguarded, so if it throws, the `SessionEvent` step is
        // skipped and the exception escapes `process`. Only the `SessionEvent` step is guarded.
        val event = EventFactory.toMessageEvent(message, mapped)

        // Create SessionEndChatMessage
        sessionEndMessageMapper.map(event)?.let { msg ->
            msg.chat = chat
            emit(msg, chat)
        }

        // Create SessionEvent
        try {
            val sessionEvent = sessionEndEventMapper.map(event)
            if (sessionEvent != null) {
                sessionEvent.chat = chat
                if (!eventSink.isActive) {
                    eventSink.onEvent(sessionEvent)
                }
            }
        } catch (e: Exception) {
            SentryLogcatAdapter.w(TAG, "Failed to create SessionEvent", e)
        }
    }

    private fun processMemberJoin(
        message: MatrixMessage,
        mapped: EventMapperService.MappedMessage,
        chat: Chat?
    ) {
        try {
            // The member event's content is just the non-null additionalData, with no `msgtype` or
            // `body` added.
            val memberEvent = EventFactory.toMemberEvent(message, mapped)
            memberEventMapper.map(memberEvent)?.let { msg ->
                msg.chat = chat
                emit(msg, chat)
            }
        } catch (e: Exception) {
            SentryLogcatAdapter.w(TAG, "Failed to create MemberChatMessage", e)
        }
    }

    /**
     * Messages the filter chain rejects are dropped silently. Accepted ones are stored in a bundle
     * whose second value is null.
     */
    private fun emit(message: ChatMessage, chat: Chat?) {
        if (chatMessageFilterChain.matches(chat, message)) {
            messageStore.add(MessageBundle(message, null))
        }
    }

    /**
     * Any result other than NEW counts as a duplicate. Callers reach this only for messages with
     * `isFromMe` set, so messages from others are never passed to `confirm`.
     */
    private fun isDuplicate(mapped: EventMapperService.MappedMessage): Boolean {
        return deduplicationManager.confirm(mapped) != MessageDeduplicationManager.ConfirmResult.NEW
    }
}
