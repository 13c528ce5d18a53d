/*
 * Reads and writes GetPushersResponse as a JSON object whose only known key is "pushers", and
 * passes the list itself to a Moshi adapter for List<JsonPusher>. fromJson notes in a bit mask
 * whether the key appeared. It then builds the result either directly or through a constructor
 * found by reflection that takes a default mask. toJson always writes the key.
 */
package org.matrix.android.sdk.internal.session.pushers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetPushersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetPushersResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pushers")

  private val nullableListOfJsonPusherAdapter: JsonAdapter<List<JsonPusher>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JsonPusher::class.java),
      emptySet(), "pushers")

  /**
   * Caches the reflected constructor across calls; concurrent first calls may each look it up, and
   * whichever stores last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<GetPushersResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"GetPushersResponse"})"

  override fun fromJson(reader: JsonReader): GetPushersResponse {
    var pushers: List<JsonPusher>? = null
    // All bits start set; clearing bit 0 records that "pushers" was read, so its value must be
    // passed rather than defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // pushers
          pushers = nullableListOfJsonPusherAdapter.fromJson(reader)
          mask0 = mask0 and -2
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means "pushers" was present, so the plain constructor is used; if the key was absent, the
    // reflected path passes the mask so the parameter takes its Kotlin default.
    if (mask0 == -2) {
      @Suppress("UNCHECKED_CAST")
      return GetPushersResponse(
        pushers = pushers
      )
    } else {
      val localConstructor: Constructor<GetPushersResponse> = this.constructorRef ?:
          GetPushersResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          pushers,
          mask0,
          null)
    }
  }

  /**
   * A null value is rejected here instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: GetPushersResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pushers")
    nullableListOfJsonPusherAdapter.toJson(writer, value.pushers)
    writer.endObject()
  }
}
