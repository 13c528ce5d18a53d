/*
 * Converts UpdateTrustWorker.Params to and from a JSON object with the keys "sessionId",
 * "lastFailureMessage", "updatedUserIds" and "filename". fromJson requires "sessionId", skips
 * unknown keys, and tracks in a bit mask which of the three other keys appeared. If all three
 * appeared, it calls the constructor directly; otherwise a reflective constructor fills the absent
 * ones with the defaults of Params. toJson writes all four keys in a fixed order.
 */
package org.matrix.android.sdk.internal.crypto.crosssigning

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateTrustWorker_ParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateTrustWorker.Params>() {
  /**
   * selectName maps these keys to 0 through 3 in this order, and any other key to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "lastFailureMessage",
      "updatedUserIds", "filename")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sessionId")

  /**
   * lastFailureMessage and filename share this adapter because both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lastFailureMessage")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "updatedUserIds")

  @Volatile
  private var constructorRef: Constructor<UpdateTrustWorker.Params>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("UpdateTrustWorker.Params").append(')')
  }

  override fun fromJson(reader: JsonReader): UpdateTrustWorker.Params {
    var sessionId: String? = null
    var lastFailureMessage: String? = null
    var updatedUserIds: List<String>? = null
    var filename: String? = null
    // Bits 1, 2 and 3 (values 2, 4 and 8) are cleared when lastFailureMessage, updatedUserIds and
    // filename are read; a key present with value null still clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
        }
        1 -> {
            lastFailureMessage = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 2.inv()
        }
        2 -> {
            updatedUserIds = nullableListOfStringAdapter.fromJson(reader)
            mask0 = mask0 and 4.inv()
        }
        3 -> {
            filename = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF1 is -1 with bits 1 to 3 cleared, so all three optional keys were present. For JSON
    // with only sessionId and filename, mask0 is 0xFFFFFFF7, so bits 1 and 2 stay set and the
    // constructor below uses defaults for lastFailureMessage and updatedUserIds.
    if (mask0 == 0xFFFFFFF1.toInt()) {
      return UpdateTrustWorker.Params(
          sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId",
              reader),
          lastFailureMessage = lastFailureMessage,
          updatedUserIds = updatedUserIds,
          filename = filename
      )
    }
    // The parameter types follow the four properties, then the int mask and the marker. The
    // constructor is stored in constructorRef and reused by later calls.
    val localConstructor = constructorRef ?: UpdateTrustWorker.Params::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        List::class.java,
        String::class.java,
        Int::class.javaPrimitiveType!!,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // A missing sessionId still fails here, because that parameter has no default for the mask to
    // select.
    return localConstructor.newInstance(
        sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
         lastFailureMessage,
         updatedUserIds,
         filename,
         mask0,
         null
    )
  }

  /**
   * A null value throws here instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: UpdateTrustWorker.Params?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("sessionId")
    stringAdapter.toJson(writer, value.sessionId)

    writer.name("lastFailureMessage")
    nullableStringAdapter.toJson(writer, value.lastFailureMessage)

    writer.name("updatedUserIds")
    nullableListOfStringAdapter.toJson(writer, value.updatedUserIds)

    writer.name("filename")
    nullableStringAdapter.toJson(writer, value.filename)

    writer.endObject()
  }
}
