/*
 * Converts JsonPusherData to and from a JSON object with keys "url", "format" and "brand", all
 * read and written through one String adapter. fromJson clears one mask bit for each key it finds
 * and skips unknown keys. It then picks a constructor from the final mask. toJson writes the three
 * keys in a fixed order.
 */
package org.matrix.android.sdk.internal.session.pushers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JsonPusherDataJsonAdapter(moshi: Moshi) : JsonAdapter<JsonPusherData>() {
  /**
   * The order of these names fixes the index selectName returns, and so the mask bit each key
   * clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url",
      "format",
      "brand")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "url")

  /**
   * Filled on the first call where some key is missing, then reused.
   */
  @Volatile
  private var constructorRef: Constructor<JsonPusherData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"JsonPusherData"})"

  override fun fromJson(reader: JsonReader): JsonPusherData {
    var url: String? = null
    var format: String? = null
    var brand: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and only its last value is kept.
      when (reader.selectName(options)) {
        0 -> {
          // url
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // format
          format = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          // brand
          brand = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 has bits 0 to 2 cleared, so all three keys appeared; with only "url" present the mask
    // ends at -2, and the reflected constructor runs with format and brand left to their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      return JsonPusherData(
          url = url,
          format = format,
          brand = brand
      )
    } else {
      val localConstructor: Constructor<JsonPusherData> = this.constructorRef ?:
          JsonPusherData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the constructor's marker parameter.
      return localConstructor.newInstance(
          url,
          format,
          brand,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: JsonPusherData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether null fields actually appear in the output depends on the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("format")
    nullableStringAdapter.toJson(writer, value.format)
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value.brand)
    writer.endObject()
  }
}
