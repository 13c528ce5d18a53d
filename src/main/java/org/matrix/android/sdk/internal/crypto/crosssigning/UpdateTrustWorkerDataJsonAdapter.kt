/*
 * Converts UpdateTrustWorkerData to and from a JSON object with the keys "userIds" and "roomIds"
 * using Moshi. fromJson reads the keys in any order, skips unknown ones, and records in a bit mask
 * whether "roomIds" appeared. That mask decides between the plain constructor and a reflective one
 * that lets the data class fill in its default for an absent "roomIds".
 */
package org.matrix.android.sdk.internal.crypto.crosssigning

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateTrustWorkerDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateTrustWorkerData>() {
  /**
   * selectName returns the index in this list: 0 for "userIds", 1 for "roomIds", and -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userIds", "roomIds")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "userIds")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "roomIds")

  @Volatile
  private var constructorRef: Constructor<UpdateTrustWorkerData>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UpdateTrustWorkerData").append(')')
  }

  override fun fromJson(reader: JsonReader): UpdateTrustWorkerData {
    var userIds: List<String>? = null
    var roomIds: List<String>? = null
    // All bits start set, and clearing bit 1 (value 2) marks "roomIds" as read; bit 0 stays set
    // because "userIds" has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null fails here with unexpectedNull, while a missing key fails after the loop
            // with missingProperty.
            userIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userIds", "userIds", reader)
        }
        1 -> {
            roomIds = nullableListOfStringAdapter.fromJson(reader)
            mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 1 cleared means "roomIds" was present, even as null. For {"userIds":["@a"]} mask0
    // stays -1, so the path below runs and roomIds gets its declared default of null.
    if (mask0 == 0xFFFFFFFD.toInt()) {
      return UpdateTrustWorkerData(
          userIds = userIds ?: throw Util.missingProperty("userIds", "userIds", reader),
          roomIds = roomIds
      )
    }
    // The constructor found here is stored in constructorRef and reused by later calls.
    val localConstructor = constructorRef ?: UpdateTrustWorkerData::class.java.getDeclaredConstructor(
        List::class.java,
        List::class.java,
        Int::class.javaPrimitiveType!!,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // The mask tells this constructor which parameters take their defaults, and the trailing null
    // fills the marker parameter.
    return localConstructor.newInstance(
        userIds ?: throw Util.missingProperty("userIds", "userIds", reader),
         roomIds,
         mask0,
         null
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateTrustWorkerData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("userIds")
    listOfStringAdapter.toJson(writer, value.userIds)

    writer.name("roomIds")
    nullableListOfStringAdapter.toJson(writer, value.roomIds)

    writer.endObject()
  }
}
