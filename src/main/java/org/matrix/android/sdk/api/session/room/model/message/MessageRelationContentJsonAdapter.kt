/*
 * Converts MessageRelationContent to and from a JSON object that holds only the m.relates_to key,
 * delegating that value to a RelationDefaultContent adapter from Moshi.
 */
package org.matrix.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import org.matrix.android.sdk.api.session.room.model.relation.RelationDefaultContent

class MessageRelationContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessageRelationContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("m.relates_to")

    private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
            moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")

    override fun toString(): String = "GeneratedJsonAdapter(MessageRelationContent)"

    override fun fromJson(reader: JsonReader): MessageRelationContent {
        reader.beginObject()
        // Stays null when the key is absent or its value is JSON null. With a single nullable
        // property, no mask or defaults constructor is needed.
        var relatesTo: RelationDefaultContent? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated m.relates_to key keeps the last value read.
                0 -> relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                -1 -> {
                    // All other keys in the content are skipped with their values, so only the
                    // relation part is decoded.
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MessageRelationContent(
                relatesTo = relatesTo
        )
    }

    override fun toJson(writer: JsonWriter, value: MessageRelationContent?) {
        // A null value is refused; wrapping the adapter with nullSafe() is required to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name is always written. For a null relation, the writer's serializeNulls setting
        // decides whether the pair is emitted.
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, value.relatesTo)
        writer.endObject()
    }
}
