/*
 * Converts DeactivateLiveLocationShareWorker.Params to and from JSON objects with Moshi. fromJson
 * reads the four keys by their index in options and skips unknown keys. It tracks in a bit mask
 * whether lastFailureMessage appeared, then picks either the plain constructor or Kotlin's
 * default-argument constructor. toJson writes all four keys back in a fixed order. The
 * default-argument constructor is cached in a volatile field and reused across calls.
 */
package org.matrix.android.sdk.internal.session.room.aggregation.livelocation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

/**
 * JSON adapter for [DeactivateLiveLocationShareWorker.Params].
 */
class DeactivateLiveLocationShareWorker_ParamsJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<DeactivateLiveLocationShareWorker.Params>() {

    /**
     * Key order fixes the indexes that selectName returns in fromJson: 0 sessionId, 1
     * lastFailureMessage, 2 eventId, 3 roomId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "sessionId",
            "lastFailureMessage",
            "eventId",
            "roomId",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sessionId")
    /**
     * Used for lastFailureMessage on both read and write, so a JSON null is accepted there, unlike
     * the other three keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "lastFailureMessage")

    /**
     * Looked up once by reflection and then reused. Volatile lets other threads see the stored
     * value, though two threads may each look it up before one stores it.
     */
    @Volatile private var constructorRef: Constructor<DeactivateLiveLocationShareWorker.Params>? = null

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("DeactivateLiveLocationShareWorker.Params")
        append(')')
    }

    override fun fromJson(reader: JsonReader): DeactivateLiveLocationShareWorker.Params {
        var sessionId: String? = null
        var lastFailureMessage: String? = null
        var eventId: String? = null
        var roomId: String? = null
        // Starts with every bit set; while bit 1 stays set, lastFailureMessage is treated as
        // missing and should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here with unexpectedNull, while
                // an absent key fails later with missingProperty.
                0 -> sessionId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
                1 -> {
                    // An explicit JSON null still counts as present, so null is passed to the
                    // constructor rather than the default.
                    lastFailureMessage = nullableStringAdapter.fromJson(reader)
                    // Clear bit 1: lastFailureMessage was present in the JSON
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> eventId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eventId", "eventId", reader)
                3 -> roomId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("roomId", "roomId", reader)
                -1 -> {
                    // Unknown keys are consumed, name and value, so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 1 cleared is -3 (0xfffffffd), so this branch runs only when
        // lastFailureMessage was in the JSON and no default is needed.
        if (mask0 == -3) {
            val sessionIdLocal = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader)
            val eventIdLocal = eventId ?: throw Util.missingProperty("eventId", "eventId", reader)
            val roomIdLocal = roomId ?: throw Util.missingProperty("roomId", "roomId", reader)
            return DeactivateLiveLocationShareWorker.Params(
                    sessionId = sessionIdLocal,
                    lastFailureMessage = lastFailureMessage,
                    eventId = eventIdLocal,
                    roomId = roomIdLocal,
            )
        } else {
            // Kotlin's default-argument constructor takes the four values, then the mask, then a
            // marker argument. With mask -1, bit 1 makes it ignore the passed null and use the
            // declared default for lastFailureMessage.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef
                    ?: DeactivateLiveLocationShareWorker.Params::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            // Required checks still run before newInstance, so a missing key throws even on this
            // path.
            val sessionIdLocal = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader)
            val eventIdLocal = eventId ?: throw Util.missingProperty("eventId", "eventId", reader)
            val roomIdLocal = roomId ?: throw Util.missingProperty("roomId", "roomId", reader)
            return localConstructor.newInstance(
                    sessionIdLocal,
                    lastFailureMessage,
                    eventIdLocal,
                    roomIdLocal,
                    mask0,
                    null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DeactivateLiveLocationShareWorker.Params?) {
        if (value_ == null) {
            // Null values are refused here; callers wrap the adapter with nullSafe to write them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        // The key is always written, as null when unset, so the output always carries all four
        // keys.
        writer.name("lastFailureMessage")
        nullableStringAdapter.toJson(writer, value_.lastFailureMessage)
        writer.name("eventId")
        stringAdapter.toJson(writer, value_.eventId)
        writer.name("roomId")
        stringAdapter.toJson(writer, value_.roomId)
        writer.endObject()
    }
}
