/*
 * Converts poll-end message content between JSON and MessageEndPollContent using Moshi. It maps
 * the JSON names body, m.new_content, m.relates_to, org.matrix.msc1767.text and m.text onto
 * constructor parameters. fromJson reads the object once, keeps each known value in a local, and
 * records in a bitmask which parameters appeared. The mask then chooses between a direct
 * constructor call and a reflective call to the defaults-aware constructor, which is looked up
 * once and cached. toJson writes the five properties in a fixed order through the same delegate
 * adapters.
 */
package org.matrix.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import jsonutil.JsonFieldErrors
import org.matrix.android.sdk.api.session.room.model.relation.RelationDefaultContent
import java.lang.reflect.Constructor

class MessageEndPollContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessageEndPollContent>() {
    /**
     * selectName returns the index of the matched name in this list, so this order must match the
     * branch numbers 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "m.new_content", "m.relates_to", "org.matrix.msc1767.text",
            "m.text")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "body")
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "newContent")
    private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
            moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")
    /**
     * This adapter is shared by both unstableText and text.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "unstableText")

    /**
     * Filled by fromJson the first time a parsed object lacks a property, then reused on later
     * calls.
     */
    @Volatile
    private var constructorRef: Constructor<MessageEndPollContent>? = null

    override fun toString(): String {
        // 43 is the exact length of GeneratedJsonAdapter(MessageEndPollContent), so the builder
        // never grows.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("MessageEndPollContent").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MessageEndPollContent {
        var body: String? = null
        var newContent: Map<String, Any>? = null
        var relatesTo: RelationDefaultContent? = null
        var unstableText: String? = null
        var text: String? = null
        // Starts with every bit set, and reading a property clears its bit, from bit 1 for body up
        // to bit 5 for text. A set bit makes the synthetic constructor use that parameter's
        // default. Bit 0 belongs to the leading constructor parameter, which has no JSON name, so
        // it is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped along with their values, so extra fields are
            // ignored; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null from the adapter is rejected with an error, whereas a missing body is
                    // allowed and falls back to its default through the mask.
                    body = stringAdapter.fromJson(reader)
                            ?: throw JsonFieldErrors.unexpectedNull("body", "body", reader)
                    mask0 = mask0 and 2.inv()
                }
                1 -> {
                    newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                2 -> {
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                3 -> {
                    unstableText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                4 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
            }
        }
        reader.endObject()
        // Every JSON property was read, so only the non-JSON parameter needs its default value.
        return if (mask0 == -63) {
            // mask0 is -63 only when bits 1 to 5 are all cleared (-1 minus 62), so body was
            // assigned a non-null value and the cast holds.
            MessageEndPollContent(
                    body = body as String,
                    newContent = newContent,
                    relatesTo = relatesTo,
                    unstableText = unstableText,
                    text = text
            )
        } else {
            // The parameter types are a leading String, the five properties, then the int mask and
            // the marker type that the defaults-aware constructor takes.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MessageEndPollContent> = this.constructorRef
                    ?: MessageEndPollContent::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Map::class.java, RelationDefaultContent::class.java, String::class.java, String::class.java, Integer.TYPE,
                            JsonFieldErrors.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The leading null fills the parameter whose bit stays set, and the trailing null
            // fills the marker slot. Example: JSON with only body gives mask0 = -1 and not 2 = -3,
            // so newContent, relatesTo, unstableText and text also take their defaults.
            localConstructor.newInstance(
                    null,
                    body,
                    newContent,
                    relatesTo,
                    unstableText,
                    text,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MessageEndPollContent?) {
        // A null value is refused rather than written as JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // All five names are written even when their values are null; whether a null is actually
        // emitted depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("m.new_content")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.newContent)
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, value_.relatesTo)
        writer.name("org.matrix.msc1767.text")
        nullableStringAdapter.toJson(writer, value_.unstableText)
        writer.name("m.text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
