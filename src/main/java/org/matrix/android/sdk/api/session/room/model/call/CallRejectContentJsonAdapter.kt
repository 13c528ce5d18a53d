/*
 * Converts CallRejectContent to and from JSON with the keys call_id, party_id, version and reason,
 * using Moshi-supplied adapters, one string adapter being shared by partyId and version. Reading
 * records in a bit mask which defaulted parameters appeared. It then calls the data class
 * constructor directly, or a cached reflective constructor that fills in defaults. Writing emits
 * all four keys.
 */
package org.matrix.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CallRejectContentJsonAdapter(moshi: Moshi) : JsonAdapter<CallRejectContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("call_id", "party_id", "version",
            "reason")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "callId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "partyId")

    private val nullableEndCallReasonAdapter: JsonAdapter<EndCallReason?> =
            moshi.adapter(EndCallReason::class.java, emptySet(), "reason")

    /**
     * Caches the Kotlin defaults constructor once found; it is volatile so other threads see the
     * stored value.
     */
    @Volatile
    private var constructorRef: Constructor<CallRejectContent>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CallRejectContent").append(')') }

    override fun fromJson(reader: JsonReader): CallRejectContent {
      var callId: String? = null
      var partyId: String? = null
      var version: String? = null
      var reason: EndCallReason? = null
      // Bits start set; partyId (position 1) clears value 2 and reason (position 3) clears value
      // 8.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
          0 -> {
            // callId is mandatory.
            callId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("callId", "call_id", reader)
          }
          1 -> {
            partyId = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 2.inv()
          }
          2 -> {
            // version has no default in CallRejectContent, so no bit is cleared here and a missing
            // key leaves it null.
            version = nullableStringAdapter.fromJson(reader)
          }
          3 -> {
            reason = nullableEndCallReasonAdapter.fromJson(reader)
            mask0 = mask0 and 8.inv()
          }
        }
      }
      reader.endObject()
      // -11 is -1 with 2 and 8 cleared, so this holds only when both the party_id and reason keys
      // were read.
      if (mask0 == -11) {
        // Every parameter with a default value was present; call the constructor directly.
        return CallRejectContent(
            callId = callId ?: throw Util.missingProperty("callId", "call_id", reader),
            partyId = partyId,
            version = version,
            reason = reason
        )
      }
      // Example: with only call_id and reason present, mask0 is -9; bit 1 remains set, so partyId
      // takes its default of null.
      val localConstructor = constructorRef ?:
          // Looked up once and cached.
          CallRejectContent::class.java.getDeclaredConstructor(String::class.java,
                  String::class.java, String::class.java, EndCallReason::class.java,
                  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  constructorRef = it }
      // The trailing null fills the constructor's marker parameter, and mask0 tells it which
      // defaults to apply.
      return localConstructor.newInstance(
          callId ?: throw Util.missingProperty("callId", "call_id", reader),
          partyId,
          version,
          reason,
          mask0,
          null
      )
    }

    /**
     * Null fields are still named; the writer's serializeNulls setting decides whether they are
     * emitted.
     */
    override fun toJson(writer: JsonWriter, value_: CallRejectContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("call_id")
        stringAdapter.toJson(writer, value_.callId)
        writer.name("party_id")
        nullableStringAdapter.toJson(writer, value_.partyId)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("reason")
        nullableEndCallReasonAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }
}
