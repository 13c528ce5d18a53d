/*
 * Converts MessageVerificationRequestContent to and from JSON with Moshi, mapping wire keys such
 * as "to", "from_device", "m.relates_to" and "m.new_content" onto the class's properties. The
 * per-type adapters are built once from the supplied Moshi and shared by fromJson and toJson.
 * fromJson collects values into locals while tracking which defaulted parameters appeared. It then
 * builds the object either with the plain constructor or with a cached reflective constructor that
 * fills in defaults.
 */
package org.matrix.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import jsonutil.JsonFieldErrors
import jsonutil.JsonFieldErrors.missingProperty
import jsonutil.JsonFieldErrors.unexpectedNull
import org.matrix.android.sdk.api.session.room.model.relation.RelationDefaultContent
import java.lang.reflect.Constructor

class MessageVerificationRequestContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessageVerificationRequestContent>() {
    /**
     * The position of each key here is the index selectName returns, and the when branches in
     * fromJson match on it, so reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msgtype", "body", "from_device", "methods", "to", "timestamp", "format", "formatted_body", "m.relates_to", "m.new_content", "transactionId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "msgType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "fromDevice")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "methods"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "timestamp")

    private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> = moshi.adapter<RelationDefaultContent?>(
        RelationDefaultContent::class.java, emptySet(), "relatesTo"
    )

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter<Map<String, Any>?>(
        Types.newParameterizedType(
            MutableMap::class.java, String::class.java,
            Any::class.java
        ), emptySet(), "newContent"
    )

    @Volatile
    private var constructorRef: Constructor<MessageVerificationRequestContent>? = null

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("MessageVerificationRequestContent").append(')')
    }

    override fun fromJson(reader: JsonReader): MessageVerificationRequestContent {
        var msgType: String? = null
        var body: String? = null
        var methods: List<String>? = null
        var toUserId: String? = null
        var fromDevice: String? = null
        var format: String? = null
        var formattedBody: String? = null
        var transactionId: String? = null
        var timestamp: Long? = null
        var relatesTo: RelationDefaultContent? = null
        var newContent: Map<String, Any>? = null
        // Each cleared bit marks a parameter with a default value that was read from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    msgType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("msgType", "msgtype", reader)
                    // The bit index is the parameter's position in the constructor: msgType 0,
                    // format 6, formattedBody 7, relatesTo 8, newContent 9, transactionId 10.
                    // body, fromDevice, methods, toUserId and timestamp clear no bit, so none of
                    // them can take a default.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                // A present but null body fails here with unexpectedNull, while an absent body
                // fails later with missingProperty. A repeated key simply overwrites the earlier
                // value.
                1 -> body = stringAdapter.fromJson(reader) ?: throw unexpectedNull("body", "body", reader)
                // An explicit null is accepted. Because fromDevice and timestamp have no mask bit,
                // they stay null when absent.
                2 -> fromDevice = nullableStringAdapter.fromJson(reader)
                3 -> methods = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("methods", "methods", reader)
                4 -> toUserId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("toUserId", "to", reader)
                5 -> timestamp = nullableLongAdapter.fromJson(reader)
                6 -> {
                    format = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null is
                    // passed through instead of the property's default.
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    formattedBody = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    transactionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                -1 -> {
                    // The unknown name and its whole value are both consumed, so the reader is
                    // left at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFF83E is -1 with bits 0, 6, 7, 8, 9 and 10 cleared, meaning every defaulted
        // parameter was present. If "format" is missing, bit 6 stays set, mask0 is 0xFFFFF87E, and
        // the reflective branch is taken.
        if (mask0 == 0xFFFFF83E.toInt()) {
            // msgType is non-null at this point because bit 0 is cleared only after a non-null
            // read.
            return MessageVerificationRequestContent(
                msgType = msgType!!,
                body = body ?: throw missingProperty("body", "body", reader),
                fromDevice = fromDevice,
                methods = methods ?: throw missingProperty("methods", "methods", reader),
                toUserId = toUserId ?: throw missingProperty("toUserId", "to", reader),
                timestamp = timestamp,
                format = format,
                formattedBody = formattedBody,
                relatesTo = relatesTo,
                newContent = newContent,
                transactionId = transactionId,
            )
        } else {
            // Lists the eleven property types in constructor order, followed by the int mask and a
            // marker type, which is the shape of Kotlin's synthetic constructor for default
            // arguments.
            val localConstructor: Constructor<MessageVerificationRequestContent> =
                this.constructorRef ?: MessageVerificationRequestContent::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    List::class.java, String::class.java, Long::class.javaObjectType,
                    String::class.java, String::class.java,
                    RelationDefaultContent::class.java,
                    Map::class.java, String::class.java,
                    Int::class.javaPrimitiveType, JsonFieldErrors.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // mask0 tells the constructor which arguments to replace with defaults, so an absent
            // msgType (bit 0 still set) receives the class default. Required fields still throw
            // missingProperty before the call.
            return localConstructor.newInstance(
                msgType,
                body ?: throw missingProperty("body", "body", reader),
                fromDevice,
                methods ?: throw missingProperty("methods", "methods", reader),
                toUserId ?: throw missingProperty("toUserId", "to", reader),
                timestamp,
                format,
                formattedBody,
                relatesTo,
                newContent,
                transactionId,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MessageVerificationRequestContent?) {
        if (value == null) {
            // Only non-null values are accepted; callers that may pass null must wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven keys are written every time, in the same order as options, with nullable
        // properties routed through their nullable adapters.
        writer.beginObject()
        writer.name("msgtype")
        stringAdapter.toJson(writer, value.msgType)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("from_device")
        nullableStringAdapter.toJson(writer, value.fromDevice)
        writer.name("methods")
        listOfStringAdapter.toJson(writer, value.methods)
        writer.name("to")
        stringAdapter.toJson(writer, value.toUserId)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value.timestamp)
        writer.name("format")
        nullableStringAdapter.toJson(writer, value.format)
        writer.name("formatted_body")
        nullableStringAdapter.toJson(writer, value.formattedBody)
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, value.relatesTo)
        writer.name("m.new_content")
        nullableMapOfStringAnyAdapter.toJson(writer, value.newContent)
        writer.name("transactionId")
        nullableStringAdapter.toJson(writer, value.transactionId)
        writer.endObject()
    }
}
