/*
 * Converts CallNegotiateContent to and from JSON with the keys call_id, party_id, lifetime,
 * description and version, handing each value to an adapter obtained from Moshi. Reading gathers
 * values into locals and into a bit mask of which defaulted parameters appeared. It then builds
 * the object directly, or through a cached reflective constructor that applies defaults. Writing
 * emits all five keys in a fixed order.
 */
package org.matrix.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CallNegotiateContentJsonAdapter(moshi: Moshi) : JsonAdapter<CallNegotiateContent>() {
    /**
     * selectName gives a key's index in this list, or -1 for any other key, so this order fixes
     * the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("call_id", "party_id",
            "lifetime", "description", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "callId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "partyId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "lifetime")

    private val nullableDescriptionAdapter: JsonAdapter<CallNegotiateContent.Description?> =
            moshi.adapter(CallNegotiateContent.Description::class.java, emptySet(), "description")

    @Volatile
    private var constructorRef: Constructor<CallNegotiateContent>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CallNegotiateContent").append(')') }

    override fun fromJson(reader: JsonReader): CallNegotiateContent {
      var callId: String? = null
      var partyId: String? = null
      var lifetime: Int? = null
      var description: CallNegotiateContent.Description? = null
      var version: String? = null
      // All bits start set; reading partyId clears bit 1 (value 2) and reading description clears
      // bit 3 (value 8), matching their parameter positions.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            // Unrecognised keys are skipped together with their values instead of failing.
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
            // Neither lifetime nor version clears a bit, so they never affect which constructor
            // path runs.
            lifetime = nullableIntAdapter.fromJson(reader)
          }
          3 -> {
            description = nullableDescriptionAdapter.fromJson(reader)
            mask0 = mask0 and 8.inv()
          }
          4 -> {
            version = nullableStringAdapter.fromJson(reader)
          }
        }
      }
      reader.endObject()
      // -1 with 2 and 8 cleared is -11, so this holds only when both the party_id and description
      // keys were read, even if their values were null.
      if (mask0 == -11) {
        // Every parameter with a default value was present; call the constructor directly.
        return CallNegotiateContent(
            callId = callId ?: throw Util.missingProperty("callId", "call_id", reader),
            partyId = partyId,
            lifetime = lifetime,
            description = description,
            version = version
        )
      }
      // Example: with only call_id and party_id present, mask0 is -3; bit 3 stays set, so the
      // defaults constructor supplies description's default value.
      val localConstructor = constructorRef ?:
          // Looked up once and cached.
          CallNegotiateContent::class.java.getDeclaredConstructor(String::class.java,
                  String::class.java, Int::class.javaObjectType,
                  CallNegotiateContent.Description::class.java, String::class.java, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it }
      // A missing call_id key throws here, while a null call_id value has already thrown during
      // reading.
      return localConstructor.newInstance(
          callId ?: throw Util.missingProperty("callId", "call_id", reader),
          partyId,
          lifetime,
          description,
          version,
          mask0,
          null
      )
    }

    /**
     * All keys are written even for null values; the writer's serializeNulls setting decides
     * whether null pairs appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: CallNegotiateContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("call_id")
        stringAdapter.toJson(writer, value_.callId)
        writer.name("party_id")
        nullableStringAdapter.toJson(writer, value_.partyId)
        writer.name("lifetime")
        nullableIntAdapter.toJson(writer, value_.lifetime)
        writer.name("description")
        nullableDescriptionAdapter.toJson(writer, value_.description)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
