/*
 * Converts a verification key message's JSON object ("key" and "m.relates_to") to and from
 * MessageVerificationKeyContent with Moshi. fromJson reads the fields in any order into locals and
 * records in a bit mask whether the defaultable "key" was present. It then builds the instance
 * with the plain constructor, or with the Kotlin defaults constructor found by reflection and
 * cached in constructorRef. toJson writes both fields back through the same delegate adapters.
 */
package org.matrix.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor
import org.matrix.android.sdk.api.session.room.model.relation.RelationDefaultContent

internal class MessageVerificationKeyContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<MessageVerificationKeyContent>() {

    /**
     * The position of each name fixes the index that selectName returns: "key" is 0 and
     * "m.relates_to" is 1, which match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "m.relates_to")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "key")

    private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
        moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")

    @Volatile
    private var constructorRef: Constructor<MessageVerificationKeyContent>? = null

    /**
     * The capacity of 51 is the exact length of
     * "GeneratedJsonAdapter(MessageVerificationKeyContent)".
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("MessageVerificationKeyContent").append(')')
    }

    override fun fromJson(reader: JsonReader): MessageVerificationKeyContent {
        var key: String? = null
        var relatesTo: RelationDefaultContent? = null
        // All bits start set, which means "use the default". Reading "key" clears bit 0, so -1
        // becomes -2. relatesTo has no bit and is always passed as read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                }
                -1 -> {
                    // A name not in options yields -1. Both the name and its value must be skipped
                    // to keep the reader positioned on the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means "key" appeared, even as an explicit null, so every argument is known and the
        // ordinary constructor is called.
        if (mask0 == -2) {
            @Suppress("UNCHECKED_CAST")
            return MessageVerificationKeyContent(
                key = key,
                relatesTo = relatesTo
            )
        } else {
            val localConstructor: Constructor<MessageVerificationKeyContent>? = this.constructorRef
            // This is the synthetic constructor that takes a trailing Int mask and a
            // DefaultConstructorMarker, so Kotlin fills in defaults for parameters whose bits are
            // still set. Concurrent first calls may each look it up, and the last write is kept.
            val constructor = localConstructor ?: MessageVerificationKeyContent::class.java.getDeclaredConstructor(
                String::class.java,
                RelationDefaultContent::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
            return constructor.newInstance(
                key,
                relatesTo,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MessageVerificationKeyContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, value.relatesTo)
        writer.endObject()
    }
}
