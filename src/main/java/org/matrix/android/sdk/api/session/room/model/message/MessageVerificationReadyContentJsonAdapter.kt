/*
 * Maps the JSON object of a verification ready message ("from_device", "methods", "m.relates_to")
 * to MessageVerificationReadyContent and back through Moshi. fromJson reads each recognised field
 * with its delegate adapter, skips anything else, and tracks the two defaultable fields in mask0.
 * A fully populated mask uses the normal constructor. Otherwise the reflective defaults
 * constructor, looked up once and kept in constructorRef, fills in the missing defaults. toJson
 * writes the three properties in a fixed order.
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

internal class MessageVerificationReadyContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<MessageVerificationReadyContent>() {

    /**
     * The index order here must match fromJson's branches: 0 for "from_device", 1 for "methods"
     * and 2 for "m.relates_to".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("from_device", "methods", "m.relates_to")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "fromDevice"
    )

    /**
     * The List<String> type is built with Types so Moshi resolves an adapter for string elements,
     * not for a raw List.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "methods"
    )

    private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
        moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")

    @Volatile
    private var constructorRef: Constructor<MessageVerificationReadyContent>? = null

    /**
     * 53 is the length of "GeneratedJsonAdapter(MessageVerificationReadyContent)", because this
     * class name is two characters longer than the key and mac ones.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("MessageVerificationReadyContent").append(')')
    }

    override fun fromJson(reader: JsonReader): MessageVerificationReadyContent {
        var fromDevice: String? = null
        var methods: List<String>? = null
        var relatesTo: RelationDefaultContent? = null
        // Bit 0 stands for "from_device" and bit 1 for "methods". A set bit means "not seen, use
        // the default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fromDevice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // An explicit JSON null still clears bit 1, so methods is passed as null
                    // rather than defaulted.
                    methods = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                }
                -1 -> {
                    // Skipping both the name and the value keeps unknown fields from breaking the
                    // loop over the object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only when both defaultable fields were seen does the mask equal -4. For example, if only
        // "methods" appears, -1 and ~2 = -3, and the reflective branch runs.
        if (mask0 == -4) {
            @Suppress("UNCHECKED_CAST")
            return MessageVerificationReadyContent(
                fromDevice = fromDevice,
                methods = methods,
                relatesTo = relatesTo
            )
        } else {
            val localConstructor: Constructor<MessageVerificationReadyContent>? = this.constructorRef
            // The lookup matches the synthetic constructor's signature: the three property types,
            // then the Int mask, then DefaultConstructorMarker. A mismatch here would throw
            // NoSuchMethodException on the first partial payload.
            val constructor = localConstructor ?: MessageVerificationReadyContent::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                RelationDefaultContent::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot. mask0 tells the
            // constructor which arguments to replace with their defaults.
            return constructor.newInstance(
                fromDevice,
                methods,
                relatesTo,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MessageVerificationReadyContent?) {
        // Writing a null value directly is refused. Wrapping with nullSafe() makes the adapter
        // emit JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are passed on as null, so whether they appear depends on the writer's
        // serializeNulls setting. transactionId is never written.
        writer.beginObject()
        writer.name("from_device")
        nullableStringAdapter.toJson(writer, value.fromDevice)
        writer.name("methods")
        nullableListOfStringAdapter.toJson(writer, value.methods)
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, value.relatesTo)
        writer.endObject()
    }
}
