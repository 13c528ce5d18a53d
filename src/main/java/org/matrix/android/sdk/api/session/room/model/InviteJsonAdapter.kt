/*
 * Converts Invite to and from a JSON object with the keys display_name and signed, passing each
 * value to the adapter Moshi supplies for String or Signed. fromJson accepts the keys in any
 * order, skips unknown ones, and throws if either value is null or absent. toJson writes both keys
 * in a fixed order.
 */
package org.matrix.android.sdk.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class InviteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Invite>() {
  /**
   * selectName returns 0 or 1 by position in this list, so reordering these names would swap the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("display_name", "signed")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayName")

  private val signedAdapter: JsonAdapter<Signed> = moshi.adapter(Signed::class.java, emptySet(),
      "signed")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Invite").append(')')
    }

  override fun fromJson(reader: JsonReader): Invite {
    var displayName: String? = null
    var signed: Signed? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> displayName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("displayName",
            "display_name", reader)
        1 -> signed = signedAdapter.fromJson(reader) ?: throw unexpectedNull("signed", "signed",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, even a nested object, so the reader stays on the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, its last value is kept; a key never seen throws here before any
    // Invite is built.
    return Invite(
        displayName = displayName ?: throw missingProperty("displayName", "display_name", reader),
        signed = signed ?: throw missingProperty("signed", "signed", reader)
    )
  }

  override fun toJson(writer: JsonWriter, invite: Invite?): Unit = when (invite == null) {
    true -> throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    false -> {
      writer.beginObject()
      writer.name("display_name")
      stringAdapter.toJson(writer, invite!!.displayName)
      writer.name("signed")
      signedAdapter.toJson(writer, invite.signed)
      writer.endObject()
    }
  }
}
