/*
 * Converts MultipleEventSendingDispatcherWorker.Params to and from JSON objects with Moshi,
 * handing each property to a per-type adapter built once in the constructor. fromJson matches keys
 * by their position in a fixed options table and records in a bit mask whether the optional
 * property appeared. It then builds Params through either the primary constructor or a reflective
 * constructor that applies defaults. toJson writes all four properties in a fixed order.
 */
package org.matrix.android.sdk.internal.session.room.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import jb.Util
import java.lang.reflect.Constructor
import org.matrix.android.sdk.internal.session.room.send.MultipleEventSendingDispatcherWorker.Params

internal class MultipleEventSendingDispatcherWorker_ParamsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MultipleEventSendingDispatcherWorker.Params>() {
    /**
     * Indices are what selectName returns, so this order must match the branches in fromJson, from
     * 0 for sessionId to 3 for lastFailureMessage.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sessionId",
            "localEchoIds",
            "isEncrypted",
            "lastFailureMessage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "sessionId")

    private val listOfLocalEchoIdentifiersAdapter: JsonAdapter<List<LocalEchoIdentifiers>> =
            moshi.adapter<List<LocalEchoIdentifiers>>(Types.newParameterizedType(List::class.java,
            LocalEchoIdentifiers::class.java), emptySet(), "localEchoIds")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "isEncrypted")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "lastFailureMessage")

    @Volatile
    private var constructorRef: Constructor<Params>? = null

    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("MultipleEventSendingDispatcherWorker.Params").append(')')
    }

    /**
     * A required key with a JSON null fails at once with unexpectedNull, while a key absent
     * altogether fails with missingProperty after the object ends. A repeated key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): MultipleEventSendingDispatcherWorker.Params {
        var sessionId: String? = null
        var localEchoIds: List<LocalEchoIdentifiers>? = null
        var isEncrypted: Boolean? = null
        var lastFailureMessage: String? = null
        // All bits start set, and a set bit marks a parameter that should take its default; only
        // bit 3 is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "sessionId",
                        reader)
                1 -> localEchoIds = listOfLocalEchoIdentifiersAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("localEchoIds", "localEchoIds", reader)
                2 -> isEncrypted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEncrypted",
                        "isEncrypted", reader)
                3 -> {
                    lastFailureMessage = nullableStringAdapter.fromJson(reader)
                    // Clear bit 3: lastFailureMessage was present in the JSON
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 3 cleared is -1 and ~8 = -9, so this branch runs exactly when
        // lastFailureMessage appeared, even as null.
        if (mask0 == -9) {
            @Suppress("UNCHECKED_CAST")
            return Params(
                sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                localEchoIds = localEchoIds ?: throw Util.missingProperty("localEchoIds", "localEchoIds", reader),
                isEncrypted = isEncrypted ?: throw Util.missingProperty("isEncrypted", "isEncrypted", reader),
                lastFailureMessage = lastFailureMessage)
        } else {
            // lastFailureMessage was absent, so the constructor taking an extra Int mask and a
            // marker lets Params apply its own default for it.
            val localConstructor: Constructor<Params> = this.constructorRef ?:
                    Params::class.java.getDeclaredConstructor(String::class.java,
                            List::class.java, Boolean::class.javaPrimitiveType,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 is still -1 here, so bit 3 tells the constructor to ignore the null passed for
            // lastFailureMessage; the final null fills the marker slot.
            return localConstructor.newInstance(
                    sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                    localEchoIds ?: throw Util.missingProperty("localEchoIds", "localEchoIds", reader),
                    isEncrypted ?: throw Util.missingProperty("isEncrypted", "isEncrypted", reader),
                    lastFailureMessage,
                    mask0,
                    null)
        }
    }

    /**
     * Emits keys in the same order as options, and writes lastFailureMessage through the nullable
     * adapter so that null is passed on rather than rejected.
     */
    override fun toJson(
            writer: JsonWriter,
            value: MultipleEventSendingDispatcherWorker.Params?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("localEchoIds")
        listOfLocalEchoIdentifiersAdapter.toJson(writer, value.localEchoIds)
        writer.name("isEncrypted")
        booleanAdapter.toJson(writer, value.isEncrypted)
        writer.name("lastFailureMessage")
        nullableStringAdapter.toJson(writer, value.lastFailureMessage)
        writer.endObject()
    }
}
