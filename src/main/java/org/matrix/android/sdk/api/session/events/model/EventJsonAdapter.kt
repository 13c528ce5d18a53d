/*
 * Reads and writes Event objects as JSON through Moshi, mapping the ten wire names such as
 * "event_id" and "origin_server_ts" onto Event's properties. Each field is handled by a per-type
 * adapter that is built once, when the class is constructed, from the Moshi instance passed in.
 * While reading, fromJson records in a bitmask which fields appeared. It then calls the plain
 * constructor when all ten were seen, or a reflectively found defaults constructor otherwise, so
 * absent fields keep Event's default values. toJson writes the same ten names back in a fixed
 * order.
 */
package org.matrix.android.sdk.api.session.events.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import jb.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class EventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Event>() {
    /**
     * The index of each name here is the number that selectName returns, so this order must match
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "event_id", "content", "prev_content",
            "origin_server_ts", "sender", "state_key", "room_id", "unsigned", "redacts")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "type")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "content")

    /**
     * The boxed Long matches the nullable originServerTs property.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "originServerTs")

    private val nullableUnsignedDataAdapter: JsonAdapter<UnsignedData?> =
            moshi.adapter(UnsignedData::class.java, emptySet(), "unsignedData")

    /**
     * Caches the reflective constructor lookup. Volatile makes a stored value visible to other
     * threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Event>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Event").append(')')
    }

    override fun fromJson(reader: JsonReader): Event {
        var type: String? = null
        var eventId: String? = null
        var content: Map<String, Any>? = null
        var prevContent: Map<String, Any>? = null
        var originServerTs: Long? = null
        var senderId: String? = null
        var stateKey: String? = null
        var roomId: String? = null
        var unsignedData: UnsignedData? = null
        var redacts: String? = null
        // Starts with all bits set. Each field that is read clears its own bit, bit 0 for type
        // through bit 9 for redacts, even when the JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    eventId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    content = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    prevContent = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    originServerTs = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    senderId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    stateKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    roomId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    unsignedData = nullableUnsignedDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    redacts = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffc00 only when all ten low bits were cleared, meaning every name
        // appeared. If redacts was missing, for example, bit 9 stays set and the defaults path is
        // taken.
        if (mask0 == 0xfffffc00.toInt()) {
            return Event(type, eventId, content, prevContent, originServerTs, senderId, stateKey, roomId, unsignedData, redacts)
        } else {
            // Kotlin's defaults constructor takes the ten values plus an Int mask whose set bits
            // mark the parameters to replace with their defaults, and a marker argument, which is
            // passed as null below.
            val localConstructor: Constructor<Event> = this.constructorRef ?:
                    Event::class.java.getDeclaredConstructor(String::class.java, String::class.java, Map::class.java, Map::class.java, Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, UnsignedData::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Fields absent from the JSON are passed as null, but those nulls are ignored because
            // their mask bits are still set.
            return localConstructor.newInstance(type, eventId, content, prevContent, originServerTs, senderId, stateKey, roomId, unsignedData, redacts, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Event?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output names and their order mirror the options list, so reading the written JSON
        // back selects the same fields.
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("event_id")
        nullableStringAdapter.toJson(writer, value.eventId)
        writer.name("content")
        nullableMapOfStringAnyAdapter.toJson(writer, value.content)
        writer.name("prev_content")
        nullableMapOfStringAnyAdapter.toJson(writer, value.prevContent)
        writer.name("origin_server_ts")
        nullableLongAdapter.toJson(writer, value.originServerTs)
        writer.name("sender")
        nullableStringAdapter.toJson(writer, value.senderId)
        writer.name("state_key")
        nullableStringAdapter.toJson(writer, value.stateKey)
        writer.name("room_id")
        nullableStringAdapter.toJson(writer, value.roomId)
        writer.name("unsigned")
        nullableUnsignedDataAdapter.toJson(writer, value.unsignedData)
        writer.name("redacts")
        nullableStringAdapter.toJson(writer, value.redacts)
        writer.endObject()
    }
}
