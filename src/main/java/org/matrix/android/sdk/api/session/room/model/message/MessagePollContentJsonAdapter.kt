/*
 * Converts MessagePollContent to and from a JSON object with Moshi, mapping the keys body,
 * m.relates_to, m.new_content, org.matrix.msc3381.poll.start and m.poll.start onto its properties.
 * A read walks the object once and hands each known key's value to a delegate adapter taken from
 * the Moshi instance at construction. It also records in an int mask which keys were seen. When
 * all five keys appear, the plain constructor is called. Otherwise a reflectively found
 * constructor that takes the mask is called, and it is cached in constructorRef for later reads. A
 * write emits the same five names in a fixed order.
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

class MessagePollContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessagePollContent>() {
    @Volatile
    private var constructorRef: Constructor<MessagePollContent>? = null

    /**
     * Order matters: selectName returns a key's position in this list, so 0 is body and 4 is
     * m.poll.start, matching the branches in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("body", "m.relates_to", "m.new_content",
                "org.matrix.msc3381.poll.start", "m.poll.start")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "body")

    private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
            moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
        Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java),
        emptySet(),
        "newContent")

    /**
     * Shared by both poll-start keys, which decode the same type into two separate properties.
     */
    private val nullablePollCreationInfoAdapter: JsonAdapter<PollCreationInfo?> =
            moshi.adapter(PollCreationInfo::class.java, emptySet(), "unstablePollCreationInfo")

    override fun toString(): String = "GeneratedJsonAdapter(MessagePollContent)"

    override fun fromJson(reader: JsonReader): MessagePollContent {
        reader.beginObject()
        var body: String? = null
        var relatesTo: RelationDefaultContent? = null
        var newContent: Map<String, Any>? = null
        var unstablePollCreationInfo: PollCreationInfo? = null
        var pollCreationInfo: PollCreationInfo? = null
        // Each bit cleared marks a constructor parameter that was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; its bit is already cleared, so the mask
            // is unchanged.
            when (reader.selectName(options)) {
                0 -> {
                    // A body key whose value is JSON null fails here. An absent body instead
                    // leaves bit 0x2 set and falls through to the mask constructor.
                    body = stringAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("body",
                        "body", reader)
                    // Bits 0x2 to 0x20 stand for parameters one to five of the mask constructor.
                    // Bit 0x1 is for its first parameter, which no JSON key fills, so it is never
                    // cleared.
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
                    unstablePollCreationInfo = nullablePollCreationInfoAdapter.fromJson(reader)
                    mask = mask and (0x10).inv()
                }
                4 -> {
                    pollCreationInfo = nullablePollCreationInfoAdapter.fromJson(reader)
                    mask = mask and (0x20).inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their whole value, including nested
                    // objects, so the reader stays positioned on the next name.
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -63 is -1 with bits 0x2 to 0x20 cleared (~0x3E), meaning every key was seen. Bit 0x1
        // stays set because the plain call below also leaves the first parameter at its default.
        if (mask == -63) {
            return MessagePollContent(
                    body = body!!,
                    relatesTo = relatesTo,
                    newContent = newContent,
                    unstablePollCreationInfo = unstablePollCreationInfo,
                    pollCreationInfo = pollCreationInfo
            )
        }
        // Some fields are missing: use the synthetic constructor so their default values apply
        val localConstructor: Constructor<MessagePollContent> = this.constructorRef
                ?: MessagePollContent::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        RelationDefaultContent::class.java,
                        Map::class.java,
                        PollCreationInfo::class.java,
                        PollCreationInfo::class.java,
                        Int::class.javaPrimitiveType,
                        JsonFieldErrors.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Passes null for the first parameter and for every missing field, plus the mask, so each
        // set bit makes the constructor use that parameter's default. For example, seeing only
        // body and m.poll.start gives -1 & ~0x22 = -35, so relatesTo, newContent and
        // unstablePollCreationInfo take defaults. The trailing null fills the marker slot.
        return localConstructor.newInstance(
                null,
                body,
                relatesTo,
                newContent,
                unstablePollCreationInfo,
                pollCreationInfo,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: MessagePollContent?) {
        // Null is refused outright; callers needing nullable output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All five names are written even for null values. Whether a null pair actually appears
        // depends on the writer's serializeNulls setting.
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, value.relatesTo)
        writer.name("m.new_content")
        nullableMapOfStringAnyAdapter.toJson(writer, value.newContent)
        writer.name("org.matrix.msc3381.poll.start")
        nullablePollCreationInfoAdapter.toJson(writer, value.unstablePollCreationInfo)
        writer.name("m.poll.start")
        nullablePollCreationInfoAdapter.toJson(writer, value.pollCreationInfo)
        writer.endObject()
    }
}
