/*
 * Converts CallNegotiateContent.Description to and from a JSON object with type and sdp keys,
 * passing type through the SdpType adapter that Moshi supplies. Both fields are nullable and no
 * mask is kept, so reading always calls the constructor directly and writing emits both keys.
 */
package org.matrix.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CallNegotiateContent_DescriptionJsonAdapter(moshi: Moshi) :
        JsonAdapter<CallNegotiateContent.Description>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "sdp")

    private val nullableSdpTypeAdapter: JsonAdapter<SdpType?> = moshi.adapter(SdpType::class.java,
            emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "sdp")

    /**
     * Capacity 54 is the exact length of the text built here.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("CallNegotiateContent.Description").append(')') }

    override fun fromJson(reader: JsonReader): CallNegotiateContent.Description {
      var type: SdpType? = null
      var sdp: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            // Unrecognised keys and their values are skipped.
            reader.skipName()
            reader.skipValue()
          }
          0 -> type = nullableSdpTypeAdapter.fromJson(reader)
          1 -> sdp = nullableStringAdapter.fromJson(reader)
        }
      }
      reader.endObject()
      // A key absent from the input leaves its field null, and a repeated key keeps its last
      // value.
      return CallNegotiateContent.Description(
          type = type,
          sdp = sdp)
    }

    override fun toJson(writer: JsonWriter, value_: CallNegotiateContent.Description?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableSdpTypeAdapter.toJson(writer, value_.type)
        writer.name("sdp")
        nullableStringAdapter.toJson(writer, value_.sdp)
        writer.endObject()
    }
}
