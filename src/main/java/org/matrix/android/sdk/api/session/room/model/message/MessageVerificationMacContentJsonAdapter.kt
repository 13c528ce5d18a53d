/*
 * Reads and writes MessageVerificationMacContent as a JSON object with "mac", "keys" and
 * "m.relates_to", using Moshi delegate adapters for the map, string and relation types. fromJson
 * collects the fields in any order and clears one mask bit for each defaultable field that it
 * sees. The mask then decides between the direct constructor and the reflective defaults
 * constructor, which is cached in constructorRef. toJson emits the three fields in a fixed order.
 */
package org.matrix.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor
import org.matrix.android.sdk.api.session.room.model.relation.RelationDefaultContent

internal class MessageVerificationMacContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<MessageVerificationMacContent>() {

    /**
     * selectName returns the index in this list: 0 for "mac", 1 for "keys" and 2 for
     * "m.relates_to". These indices drive the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mac", "keys", "m.relates_to")

    /**
     * The parameterized Map<String, String> type is needed because a raw Map class would not tell
     * Moshi the key and value types.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(),
        "mac"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "keys")

    private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
        moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")

    @Volatile
    private var constructorRef: Constructor<MessageVerificationMacContent>? = null

    /**
     * 51 equals the length of "GeneratedJsonAdapter(MessageVerificationMacContent)".
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("MessageVerificationMacContent").append(')')
    }

    override fun fromJson(reader: JsonReader): MessageVerificationMacContent {
        var mac: Map<String, String>? = null
        var keys: String? = null
        var relatesTo: RelationDefaultContent? = null
        // Bit 0 tracks "mac" and bit 1 tracks "keys". Both present gives -1 and ~1 and ~2 = -4.
        // Only "mac" present gives -2, and only "keys" present gives -3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated "mac" overwrites the earlier value, and clearing the bit again
                    // changes nothing.
                    mac = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    keys = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unrecognised names are skipped along with their whole value, including
                    // nested objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both "mac" and "keys" were read, so no parameter needs its default.
        if (mask0 == -4) {
            @Suppress("UNCHECKED_CAST")
            return MessageVerificationMacContent(
                mac = mac,
                keys = keys,
                relatesTo = relatesTo
            )
        } else {
            val localConstructor: Constructor<MessageVerificationMacContent>? = this.constructorRef
            // The reflective path handles a missing field. For example, with mask -2, bit 1 is
            // still set, so keys takes its declared default while mac keeps the parsed value. The
            // lookup runs once and is then reused from constructorRef.
            val constructor = localConstructor ?: MessageVerificationMacContent::class.java.getDeclaredConstructor(
                Map::class.java,
                String::class.java,
                RelationDefaultContent::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
            return constructor.newInstance(
                mac,
                keys,
                relatesTo,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MessageVerificationMacContent?) {
        // The adapter itself rejects null. Callers wanting a JSON null must use the nullSafe()
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null property is handed to the writer as null. Moshi drops that name unless the writer
        // has serializeNulls enabled.
        writer.beginObject()
        writer.name("mac")
        nullableMapOfStringStringAdapter.toJson(writer, value.mac)
        writer.name("keys")
        nullableStringAdapter.toJson(writer, value.keys)
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, value.relatesTo)
        writer.endObject()
    }
}
