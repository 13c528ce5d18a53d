/*
 * Converts MessagePollResponseContent to and from a JSON object with Moshi, covering body,
 * m.relates_to, m.new_content and two response keys, org.matrix.msc3381.poll.response and
 * m.response. fromJson reads each key through a delegate adapter built from the Moshi instance and
 * clears one mask bit per key seen. If all five keys are present, it calls the plain constructor.
 * If any is missing, it calls a reflectively located mask constructor, cached in constructorRef,
 * so absent properties get their declared defaults. toJson writes the five names back in the same
 * order.
 */
package org.matrix.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import jsonutil.JsonFieldErrors

import org.matrix.android.sdk.api.session.room.model.relation.RelationDefaultContent

class MessagePollResponseContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessagePollResponseContent>() {
    @Volatile
    private var constructorRef: Constructor<MessagePollResponseContent>? = null

    /**
     * Each key's index in this list is what selectName returns, so the when branches in fromJson
     * rely on this exact order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("body", "m.relates_to", "m.new_content",
                "org.matrix.msc3381.poll.response","m.response")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "body")

    private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
            moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
        Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java),
        emptySet(),
        "newContent")

    /**
     * Used for both response keys; each one decodes a PollResponse into its own property.
     */
    private val nullablePollResponseAdapter: JsonAdapter<PollResponse?> =
            moshi.adapter(PollResponse::class.java, emptySet(), "unstableResponse")

    override fun toString(): String = "GeneratedJsonAdapter(MessagePollResponseContent)"

    override fun fromJson(reader: JsonReader): MessagePollResponseContent {
        reader.beginObject()
        var body: String? = null
        var relatesTo: RelationDefaultContent? = null
        var newContent: Map<String, Any>? = null
        var unstableResponse: PollResponse? = null
        var response: PollResponse? = null
        // Each bit cleared marks a constructor parameter that was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            // If a key occurs twice, the later value replaces the earlier one and the mask stays
            // as it was.
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null body throws immediately. A missing body only leaves bit
                    // 0x2 set for the defaults path.
                    body = stringAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("body",
                        "body", reader)
                    // Bit 0x2 maps to the mask constructor's second parameter, up to 0x20 for the
                    // sixth. The first parameter's bit, 0x1, is never cleared because no key feeds
                    // it.
                    mask = mask and (0x2).inv()
                }
                1 -> {
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                    mask = mask and (0x4).inv()
                }
                2 -> {
                    newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask = mask and (0x8).inv()
                }
                3 -> {
                    unstableResponse = nullablePollResponseAdapter.fromJson(reader)
                    mask = mask and (0x10).inv()
                }
                4 -> {
                    response = nullablePollResponseAdapter.fromJson(reader)
                    mask = mask and (0x20).inv()
                }
                -1 -> {
                    // Any unlisted key is dropped with its complete value, nested structures
                    // included, keeping the reader aligned.
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -63 equals -1 with 0x3E cleared, so all five keys were read. The plain constructor then
        // leaves only the unread first parameter at its default.
        if (mask == -63) {
            return MessagePollResponseContent(
                    body = body!!,
                    relatesTo = relatesTo,
                    newContent = newContent,
                    unstableResponse = unstableResponse,
                    response = response
            )
        }
        // Some fields are missing: use the synthetic constructor so their default values apply
        val localConstructor: Constructor<MessagePollResponseContent> = this.constructorRef
                ?: MessagePollResponseContent::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        RelationDefaultContent::class.java,
                        Map::class.java,
                        PollResponse::class.java,
                        PollResponse::class.java,
                        Int::class.javaPrimitiveType,
                        JsonFieldErrors.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Missing fields arrive as null, and their still-set bits tell the constructor to
        // substitute defaults. For example, body plus m.response only gives -1 & ~0x22 = -35, so
        // relatesTo, newContent and unstableResponse use their defaults. The last null is for the
        // marker parameter.
        return localConstructor.newInstance(
                null,
                body,
                relatesTo,
                newContent,
                unstableResponse,
                response,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: MessagePollResponseContent?) {
        // A null value is rejected; nullSafe() is the way to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is emitted even for null values. The writer's serializeNulls setting decides
        // whether those null pairs reach the output.
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, value.relatesTo)
        writer.name("m.new_content")
        nullableMapOfStringAnyAdapter.toJson(writer, value.newContent)
        writer.name("org.matrix.msc3381.poll.response")
        nullablePollResponseAdapter.toJson(writer, value.unstableResponse)
        writer.name("m.response")
        nullablePollResponseAdapter.toJson(writer, value.response)
        writer.endObject()
    }
}
