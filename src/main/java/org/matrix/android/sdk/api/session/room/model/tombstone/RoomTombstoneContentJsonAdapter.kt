/*
 * Converts between JSON and RoomTombstoneContent using the keys "body" and "replacement_room".
 * Only body has a default value, so only it is tracked in the mask. A missing replacement_room is
 * simply passed as null to the constructor.
 */
package org.matrix.android.sdk.api.session.room.model.tombstone

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused")
class RoomTombstoneContentJsonAdapter(moshi: Moshi): JsonAdapter<RoomTombstoneContent>() {
  @Volatile
  private var constructorRef: Constructor<RoomTombstoneContent>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("body", "replacement_room")

  @Suppress("UNCHECKED_CAST")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "body")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RoomTombstoneContent").append(')')
  }

  override fun fromJson(reader: JsonReader): RoomTombstoneContent? {
    var body: String? = null
    var replacementRoomId: String? = null
    // Only bit 0, for body, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          body = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          // No mask bit here: replacementRoomId has no default, so an absent key leaves the local
          // null and null is passed.
          replacementRoomId = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // -2 means body was read, so the plain constructor is used. If body is absent the mask stays
    // -1, and the defaults constructor gives body its declared default of null.
    if (mask0 == -2) {
      return RoomTombstoneContent(
          body = body,
          replacementRoomId = replacementRoomId)
    } else {
      // The defaults constructor is cached after first use, so later objects without a body skip
      // the reflective lookup.
      val localConstructor = this.constructorRef ?:
      RoomTombstoneContent::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          body,
          replacementRoomId,
          mask0,
          null
          )
    }
  }

  /**
   * Writes both keys; body is written before replacement_room.
   */
  override fun toJson(writer: JsonWriter, value_: RoomTombstoneContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.name("replacement_room")
    nullableStringAdapter.toJson(writer, value_.replacementRoomId)
    writer.endObject()
  }
}
