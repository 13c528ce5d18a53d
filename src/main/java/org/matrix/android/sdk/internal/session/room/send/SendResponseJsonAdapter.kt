/*
 * Reads and writes SendResponse as a JSON object with a single event_id key mapped to the eventId
 * property. fromJson skips unknown keys and fails if event_id is null or absent, and toJson
 * requires a non-null value.
 */
package org.matrix.android.sdk.internal.session.room.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [SendResponse].
 */
internal class SendResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SendResponse>() {
  /**
   * selectName returns index 0 for event_id and -1 for every other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "eventId")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SendResponse").append(')') }

  override fun fromJson(reader: JsonReader): SendResponse {
    var eventId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          eventId = stringAdapter.fromJson(reader)
          if (eventId == null) {
            // An explicit null fails here, while an absent key reaches the elvis check below. If
            // event_id repeats, the last value wins.
            throw Util.unexpectedNull("eventId", "event_id", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // eventId is still null here only when no event_id key appeared, so the elvis branch reports a
    // missing property rather than an unexpected null.
    return SendResponse(
        eventId = eventId ?: throw Util.missingProperty("eventId", "event_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SendResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event_id")
    stringAdapter.toJson(writer, value_.eventId)
    writer.endObject()
  }
}
