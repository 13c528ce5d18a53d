/*
 * Converts ToDeviceVerificationEvent to and from JSON objects keyed "sender" and "transaction_id",
 * using Moshi string adapters. Reading walks the object's keys, matches each against a fixed
 * options table by index, skips unknown keys and then builds the event. Writing emits both keys in
 * a fixed order. sender may be null or absent; transaction_id must be present and non-null, or
 * reading throws.
 */
package org.matrix.android.sdk.internal.crypto.verification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonutil.JsonFieldErrors

public class ToDeviceVerificationEventJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ToDeviceVerificationEvent>() {
  /**
   * The order of these names sets the indices matched in fromJson: 0 for sender, 1 for
   * transaction_id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sender", "transaction_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sender")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "transactionId")

  public override fun toString(): String = "GeneratedJsonAdapter(ToDeviceVerificationEvent)"

  public override fun fromJson(reader: JsonReader): ToDeviceVerificationEvent {
    var sender: String? = null
    var transactionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sender = nullableStringAdapter.fromJson(reader)
        // A JSON null for transaction_id fails here, while an absent key fails only when the event
        // is built.
        1 -> transactionId = stringAdapter.fromJson(reader) ?: throw
            JsonFieldErrors.unexpectedNull("transactionId", "transaction_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ToDeviceVerificationEvent(
        sender = sender,
        transactionId = transactionId ?: throw JsonFieldErrors.missingProperty("transactionId",
            "transaction_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: ToDeviceVerificationEvent?) {
    // A null event is rejected here, so callers that write null events need the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sender")
    nullableStringAdapter.toJson(writer, value.sender)
    writer.name("transaction_id")
    stringAdapter.toJson(writer, value.transactionId)
    writer.endObject()
  }
}
