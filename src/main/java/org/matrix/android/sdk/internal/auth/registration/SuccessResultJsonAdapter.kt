/*
 * Reads and writes SuccessResult as a JSON object with a single success key, skipping any other
 * key. SuccessResult's constructor has no default, so fromJson always calls it directly and leaves
 * success null when the key is missing. toJson always writes the success name.
 */
package org.matrix.android.sdk.internal.auth.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SuccessResultJsonAdapter(moshi: Moshi) : JsonAdapter<SuccessResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success")
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "success")

  /**
   * 35 is the exact length of GeneratedJsonAdapter(SuccessResult).
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SuccessResult").append(')')
  }

  override fun fromJson(reader: JsonReader): SuccessResult {
      var success: Boolean? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
              // A repeated key keeps the last value, and a JSON null stays null.
              0 -> success = nullableBooleanAdapter.fromJson(reader)
          }
      }
      reader.endObject()
      return SuccessResult(
          success = success
      )
  }

  override fun toJson(writer: JsonWriter, value_: SuccessResult?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("success")
      nullableBooleanAdapter.toJson(writer, value_.success)
      writer.endObject()
  }
}
