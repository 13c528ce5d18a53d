/*
 * Converts a call select-answer event's content between JSON and CallSelectAnswerContent with
 * Moshi. fromJson reads the four known keys by index, skips any other key, and records in a
 * bitmask which of party_id and selected_party_id were present. If both were present it calls the
 * constructor directly; otherwise it calls a reflectively found defaults constructor so that
 * absent ones take their Kotlin defaults. toJson writes all four keys in a fixed order.
 */
package org.matrix.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jb.JsonFieldErrors
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CallSelectAnswerContentJsonAdapter(moshi: Moshi) : JsonAdapter<CallSelectAnswerContent>() {
    /**
     * The order of these names fixes the indices 0 to 3 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("call_id", "party_id", "selected_party_id", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "callId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "partyId")

    /**
     * The defaults constructor is looked up on first need and kept here; concurrent first calls
     * may each look it up and store the same result.
     */
    @Volatile
    private var constructorRef: Constructor<CallSelectAnswerContent>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CallSelectAnswerContent").append(')')
    }

    override fun fromJson(reader: JsonReader): CallSelectAnswerContent {
        var callId: String? = null
        var partyId: String? = null
        var selectedPartyId: String? = null
        var version: String? = null
        // Bits cleared here mark defaulted parameters that were present in the JSON
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options returns -1, and its name and value are both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for call_id fails at once, while a missing call_id is only
                // caught when the object is built.
                0 -> callId = stringAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("callId", "call_id", reader)
                1 -> {
                    partyId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
                2 -> {
                    selectedPartyId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }
                // Version clears no mask bit, so a missing version reaches the constructor as null
                // rather than its default.
                3 -> version = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -1 with bits 2 and 4 cleared is -7, so both optional keys were read; with only party_id,
        // mask1 is -3 and selectedPartyId keeps its default.
        if (mask1 == -7) {
            return CallSelectAnswerContent(
                    callId = callId ?: throw JsonFieldErrors.missingProperty("callId", "call_id", reader),
                    partyId = partyId,
                    selectedPartyId = selectedPartyId,
                    version = version
            )
        }
        val localConstructorRef = constructorRef
                ?: CallSelectAnswerContent::class.java.getDeclaredConstructor(
                                       kotlin.String::class.java,
                                       kotlin.String::class.java,
                                       kotlin.String::class.java,
                                       kotlin.String::class.java,
                                       Int::class.javaPrimitiveType,
                                       DefaultConstructorMarker::class.java
                )
                        .also { this.constructorRef = it }
        // The mask tells the constructor which parameters to default, and the trailing null fills
        // the marker parameter.
        return localConstructorRef.newInstance(
                callId ?: throw JsonFieldErrors.missingProperty("callId", "call_id", reader),
                partyId,
                selectedPartyId,
                version,
                mask1,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CallSelectAnswerContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are still passed to the nullable adapter under their key.
        writer.beginObject()
        writer.name("call_id")
        stringAdapter.toJson(writer, value_.callId)
        writer.name("party_id")
        nullableStringAdapter.toJson(writer, value_.partyId)
        writer.name("selected_party_id")
        nullableStringAdapter.toJson(writer, value_.selectedPartyId)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
