/*
 * Builds matrix SDK `Event` objects from an incoming `MatrixMessage` and its mapped form, so that
 * mappers that take an `Event` can read it. Both builders copy the id, timestamp and sender from
 * the raw message. Both take their content from the mapped additional data with null values
 * dropped. Only the message builder adds `msgtype` and `body`.
 */
package app.incoming

import org.matrix.android.sdk.api.session.events.model.Event
import ru.yandex.garvavo.matrix.adapter.mapper.EventMapperService
import ru.yandex.garvavo.matrix.adapter.model.MatrixMessage

internal object EventFactory {

    fun toMessageEvent(
        message: MatrixMessage,
        mapped: EventMapperService.MappedMessage
    ): Event {
        val msgType = when (mapped.type) {
            EventMapperService.MessageType.DOCTOR_INFO -> "m.doctor"
            EventMapperService.MessageType.SESSION_START -> "ru.yandex.med.session.start"
            EventMapperService.MessageType.SESSION_END -> "ru.yandex.med.session.end"
            EventMapperService.MessageType.SESSION_ABORT -> "ru.yandex.med.session.abort"
            else -> mapped.body ?: ""
        }

        // `msgtype` and `body` are put after the copy, so they replace same-named keys from
        // additionalData. A null body leaves any copied "body" entry in place.
        val content = copyNonNull(mapped.additionalData).apply {
            put("msgtype", msgType)
            mapped.body?.let { put("body", it) }
        }

        return Event(
            type = "m.room.message",
            eventId = message.eventId,
            content = content,
            originServerTs = message.timestamp,
            senderId = message.senderId
        )
    }

    fun toMemberEvent(
        message: MatrixMessage,
        mapped: EventMapperService.MappedMessage
    ): Event {
        val content = copyNonNull(mapped.additionalData)

        return Event(
            type = "m.room.member",
            eventId = message.eventId,
            content = content,
            originServerTs = message.timestamp,
            senderId = message.senderId
        )
    }

    /**
     * Returns a new map without null-valued entries, since the result type allows no nulls; for
     * example {"a" to 1, "b" to null} gives {"a" to 1}.
     */
    private fun copyNonNull(source: Map<String, Any?>): MutableMap<String, Any> {
        val result = mutableMapOf<String, Any>()
        source.forEach { (key, value) ->
            if (value != null) {
                result[key] = value
            }
        }
        return result
    }
}
