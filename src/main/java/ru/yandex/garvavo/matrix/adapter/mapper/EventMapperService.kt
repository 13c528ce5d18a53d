/*
 * Turns each incoming MatrixMessage into a flat MappedMessage and builds outgoing content maps
 * keyed by msgtype and body. mapIncoming chooses a MessageType from the MessageContent subclass
 * and hands custom content to mapCustomContent, which reads the msgtype key out of the event data.
 * Every builder except the image and file ones writes msgtype from the same companion constants
 * that mapCustomContent matches on, so changing a constant changes parsing and building together.
 * The class keeps no state besides its logger, so its methods can be called in any order.
 */
package ru.yandex.garvavo.matrix.adapter.mapper

import app.log.Logger2
import app.log.Logs
import ru.yandex.garvavo.matrix.adapter.model.MatrixMessage
import ru.yandex.garvavo.matrix.adapter.model.MessageContent

class EventMapperService {

    private val logger: Logger2 = Logs.createLogger(TAG)

    /**
     * The first four fields are copied unchanged from the MatrixMessage. body and additionalData
     * depend on the content kind, such as the image metadata or the raw data map of a custom
     * event.
     */
    data class MappedMessage(
        val eventId: String,
        val senderId: String,
        val timestamp: Long,
        val isFromMe: Boolean,
        val type: MessageType,
        val body: String? = null,
        val additionalData: Map<String, Any?> = emptyMap()
    )

    /**
     * UNKNOWN covers unrecognised content, unrecognised custom msgtype values, and member events
     * whose membership is not join.
     */
    enum class MessageType {
        TEXT,
        IMAGE,
        FILE,
        GREETINGS,
        SESSION_START,
        SESSION_END,
        SESSION_ABORT,
        VIDEO_SUCCESS,
        VIDEO_FAILED,
        DOCTOR_INFO,
        CLIENT_INFO,
        REQUEST_LOGS,
        CALL_TYPE_AUDIO,
        CALL_TYPE_VIDEO,
        CHAT_OPEN,
        CHAT_CLOSE,
        MEMBER_JOIN,
        UNKNOWN
    }

    fun mapIncoming(message: MatrixMessage): MappedMessage {
        // Destructuring the Triple lets every branch yield the same three values, so each branch
        // must produce a Triple<MessageType, String?, Map<String, Any?>>.
        val (type, body, additionalData) = when (val content = message.content) {
            is MessageContent.Text -> {
                Triple(MessageType.TEXT, content.body, emptyMap())
            }

            is MessageContent.Image -> {
                // When info is null, every metadata key is still present with a null value, so
                // readers always see the same keys for images.
                Triple(
                    MessageType.IMAGE,
                    content.body,
                    mapOf(
                        "url" to content.url,
                        "width" to content.info?.width,
                        "height" to content.info?.height,
                        "size" to content.info?.size,
                        "mimeType" to content.info?.mimeType,
                        "thumbnailUrl" to content.info?.thumbnailUrl
                    )
                )
            }

            is MessageContent.File -> {
                // Files carry only url, size and mimeType. The width, height and thumbnail keys
                // are absent here, not set to null.
                Triple(
                    MessageType.FILE,
                    content.body,
                    mapOf(
                        "url" to content.url,
                        "size" to content.info?.size,
                        "mimeType" to content.info?.mimeType
                    )
                )
            }

            is MessageContent.Custom -> {
                mapCustomContent(content)
            }

            is MessageContent.Unknown -> {
                logger.warn("Unknown message content type: ${content.type}")
                // Unknown content keeps its raw content string as the body, so the payload can
                // still be inspected downstream.
                Triple(MessageType.UNKNOWN, content.rawContent, emptyMap())
            }
        }

        return MappedMessage(
            eventId = message.eventId,
            senderId = message.senderId,
            timestamp = message.timestamp,
            isFromMe = message.isFromMe,
            type = type,
            body = body,
            additionalData = additionalData
        )
    }

    /**
     * Every path returns the custom event's data map unchanged as additionalData, so callers read
     * fields such as waiting_time or doctor_id from it.
     */
    private fun mapCustomContent(content: MessageContent.Custom): Triple<MessageType, String?, Map<String, Any?>> {
        // Room member events only count when someone joins
        if (content.type == EVENT_TYPE_ROOM_MEMBER) {
            // A missing or non-String membership becomes null and therefore takes the non-join
            // branch.
            val membership = content.data["membership"] as? String

            if (membership == "join") {
                return Triple(
                    MessageType.MEMBER_JOIN,
                    null,
                    content.data
                )
            } else {
                // Any membership other than join, including null, ends up as UNKNOWN with no body.
                logger.debug("Member event with membership: $membership (not join)")
                return Triple(
                    MessageType.UNKNOWN,
                    null,
                    content.data
                )
            }
        }

        // The msgtype inside the data wins, and the event type is used only when that key is
        // absent or not a String. For example, data {msgtype: "m.greetings"} gives GREETINGS
        // whatever the event type, while empty data with type "m.text" gives TEXT.
        val msgType = content.data[KEY_MSG_TYPE] as? String ?: content.type
        // The body is null when it is missing or not a String; no default is applied on the
        // incoming side.
        val body = content.data[KEY_BODY] as? String

        // Matching is exact string equality against the companion constants. Any other value falls
        // through to UNKNOWN.
        val messageType = when (msgType) {
            MSG_TYPE_GREETINGS -> MessageType.GREETINGS
            MSG_TYPE_SESSION_START -> MessageType.SESSION_START
            MSG_TYPE_SESSION_END -> MessageType.SESSION_END
            MSG_TYPE_SESSION_ABORT -> MessageType.SESSION_ABORT
            MSG_TYPE_VIDEO_SUCCESS -> MessageType.VIDEO_SUCCESS
            MSG_TYPE_VIDEO_FAILED -> MessageType.VIDEO_FAILED
            MSG_TYPE_DOCTOR_INFO -> MessageType.DOCTOR_INFO
            MSG_TYPE_CLIENT_INFO -> MessageType.CLIENT_INFO
            MSG_TYPE_REQUEST_LOGS -> MessageType.REQUEST_LOGS
            MSG_TYPE_CALL_TYPE_AUDIO -> MessageType.CALL_TYPE_AUDIO
            MSG_TYPE_CALL_TYPE_VIDEO -> MessageType.CALL_TYPE_VIDEO
            MSG_TYPE_TEXT -> MessageType.TEXT
            MSG_TYPE_OPEN_CHAT -> MessageType.CHAT_OPEN
            MSG_TYPE_CLOSE_CHAT -> MessageType.CHAT_CLOSE
            else -> {
                logger.debug("Unknown custom message type: $msgType")
                MessageType.UNKNOWN
            }
        }

        return Triple(messageType, body, content.data)
    }

    /**
     * mapCustomContent reads this payload back as TEXT, with the text as its body.
     */
    fun createTextContent(text: String): Map<String, Any?> {
        return mapOf(
            KEY_MSG_TYPE to MSG_TYPE_TEXT,
            KEY_BODY to text
        )
    }

    /**
     * waiting_time is written only when given, while is_waiting_time_message is always written.
     * For example, createGreetingsContent("Hi", 5) yields msgtype, body "Hi", waiting_time 5 and
     * is_waiting_time_message false.
     */
    fun createGreetingsContent(
        text: String,
        waitingTime: Int? = null,
        isWaitingTimeMessage: Boolean = false
    ): Map<String, Any?> {
        return buildMap {
            put(KEY_MSG_TYPE, MSG_TYPE_GREETINGS)
            put(KEY_BODY, text)
            waitingTime?.let { put(KEY_WAITING_TIME, it) }
            put(KEY_IS_WAITING_TIME_MESSAGE, isWaitingTimeMessage)
        }
    }

    /**
     * A null body falls back to fixed text, so the result never holds a null body.
     */
    fun createSessionAbortContent(body: String? = null): Map<String, Any?> {
        return buildMap {
            put(KEY_MSG_TYPE, MSG_TYPE_SESSION_ABORT)
            put(KEY_BODY, body ?: "Session aborted")
        }
    }

    /**
     * Same shape as the abort builder, differing only in msgtype and the default text.
     */
    fun createSessionEndContent(body: String? = null): Map<String, Any?> {
        return buildMap {
            put(KEY_MSG_TYPE, MSG_TYPE_SESSION_END)
            put(KEY_BODY, body ?: "Session ended")
        }
    }

    /**
     * The body is fixed. The optional id goes under session_id, a key that has no constant in the
     * companion.
     */
    fun createSessionStartContent(sessionId: String? = null): Map<String, Any?> {
        return buildMap {
            put(KEY_MSG_TYPE, MSG_TYPE_SESSION_START)
            put(KEY_BODY, "Session started")
            sessionId?.let { put("session_id", it) }
        }
    }

    fun createVideoSuccessContent(): Map<String, Any?> {
        return mapOf(
            KEY_MSG_TYPE to MSG_TYPE_VIDEO_SUCCESS,
            KEY_BODY to "Video connection established"
        )
    }

    fun createVideoFailedContent(body: String? = null): Map<String, Any?> {
        // The parentheses are required because infix to binds tighter than ?:, and without them
        // the default would not be applied to body.
        return mapOf(
            KEY_MSG_TYPE to MSG_TYPE_VIDEO_FAILED,
            KEY_BODY to (body ?: "Video connection failed")
        )
    }

    /**
     * The name is written twice, as body and as name. Optional specialization and avatar_url are
     * left out rather than stored as null.
     */
    fun createDoctorInfoContent(
        doctorId: String,
        name: String,
        specialization: String? = null,
        avatarUrl: String? = null
    ): Map<String, Any?> {
        return buildMap {
            put(KEY_MSG_TYPE, MSG_TYPE_DOCTOR_INFO)
            put(KEY_BODY, name)
            put("doctor_id", doctorId)
            put("name", name)
            specialization?.let { put("specialization", it) }
            avatarUrl?.let { put("avatar_url", it) }
        }
    }

    /**
     * additionalInfo is added last, so any of its keys equal to msgtype, body, client_id or name
     * replaces the value written before it.
     */
    fun createClientInfoContent(
        clientId: String,
        name: String,
        additionalInfo: Map<String, Any> = emptyMap()
    ): Map<String, Any?> {
        return buildMap {
            put(KEY_MSG_TYPE, MSG_TYPE_CLIENT_INFO)
            put(KEY_BODY, name)
            put("client_id", clientId)
            put("name", name)
            putAll(additionalInfo)
        }
    }

    fun createRequestLogsContent(): Map<String, Any?> {
        return mapOf(
            KEY_MSG_TYPE to MSG_TYPE_REQUEST_LOGS,
            KEY_BODY to "Logs requested"
        )
    }

    /**
     * One flag chooses both the msgtype and the body text. For example, true gives the video
     * msgtype with "Video call selected".
     */
    fun createCallTypeContent(isVideo: Boolean): Map<String, Any?> {
        val msgType = if (isVideo) MSG_TYPE_CALL_TYPE_VIDEO else MSG_TYPE_CALL_TYPE_AUDIO
        return mapOf(
            KEY_MSG_TYPE to msgType,
            KEY_BODY to if (isVideo) "Video call selected" else "Audio call selected"
        )
    }

    fun createChatOpenContent(): Map<String, Any?> {
        return mapOf(
            KEY_MSG_TYPE to MSG_TYPE_OPEN_CHAT,
            KEY_BODY to "Chat opened"
        )
    }

    fun createChatCloseContent(): Map<String, Any?> {
        return mapOf(
            KEY_MSG_TYPE to MSG_TYPE_CLOSE_CHAT,
            KEY_BODY to "Chat closed"
        )
    }

    /**
     * Writes a nested info map with w, h, size and mimetype, leaving out each absent dimension or
     * size. mapCustomContent has no case for m.image, so such data arriving as Custom content
     * would map to UNKNOWN.
     */
    fun createImageContent(
        contentUri: String,
        fileName: String,
        mimeType: String,
        width: Int? = null,
        height: Int? = null,
        size: Long? = null
    ): Map<String, Any?> {
        return buildMap {
            put(KEY_MSG_TYPE, "m.image")
            put(KEY_BODY, fileName)
            put("url", contentUri)
            put("info", buildMap {
                width?.let { put("w", it) }
                height?.let { put("h", it) }
                size?.let { put("size", it) }
                put("mimetype", mimeType)
            })
        }
    }

    /**
     * Same layout as the image builder but without dimensions. m.file likewise has no case in
     * mapCustomContent.
     */
    fun createFileContent(
        contentUri: String,
        fileName: String,
        mimeType: String,
        size: Long? = null
    ): Map<String, Any?> {
        return buildMap {
            put(KEY_MSG_TYPE, "m.file")
            put(KEY_BODY, fileName)
            put("url", contentUri)
            put("info", buildMap {
                size?.let { put("size", it) }
                put("mimetype", mimeType)
            })
        }
    }

    /**
     * These keys and msgtype values are public, so other code compares against exactly the strings
     * the parser and builders use.
     */
    companion object {
        private const val TAG = "EventMapperService"

        const val KEY_MSG_TYPE = "msgtype"
        const val KEY_BODY = "body"
        const val KEY_WAITING_TIME = "waiting_time"
        const val KEY_IS_WAITING_TIME_MESSAGE = "is_waiting_time_message"

        const val MSG_TYPE_TEXT = "m.text"
        const val MSG_TYPE_GREETINGS = "m.greetings"
        const val MSG_TYPE_SESSION_START = "ru.yandex.med.session.start"
        const val MSG_TYPE_SESSION_END = "ru.yandex.med.session.end"
        const val MSG_TYPE_SESSION_ABORT = "ru.yandex.med.session.abort"
        const val MSG_TYPE_VIDEO_SUCCESS = "ru.yandex.med.video_connection_success"
        const val MSG_TYPE_VIDEO_FAILED = "ru.yandex.med.video_connection_failed"
        const val MSG_TYPE_DOCTOR_INFO = "m.doctor"
        const val MSG_TYPE_CLIENT_INFO = "m.client_info"
        const val MSG_TYPE_REQUEST_LOGS = "ru.yandex.med.request_logs"
        const val MSG_TYPE_CALL_TYPE_AUDIO = "m.patient_select.audio"
        const val MSG_TYPE_CALL_TYPE_VIDEO = "m.patient_select.video"
        const val MSG_TYPE_OPEN_CHAT = "ru.yandex.med.chat.open"
        const val MSG_TYPE_CLOSE_CHAT = "ru.yandex.med.chat.close"

        const val EVENT_TYPE_DOCTOR_MESSAGE = "m.room.doctor_message"
        /**
         * Only this event type gets membership handling in mapCustomContent, before any msgtype
         * lookup.
         */
        const val EVENT_TYPE_ROOM_MEMBER = "m.room.member"

    }
}
