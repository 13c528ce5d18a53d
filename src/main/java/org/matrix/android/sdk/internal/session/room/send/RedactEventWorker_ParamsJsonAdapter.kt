/*
 * Converts a redaction worker's parameters to and from a JSON object with Moshi. While reading,
 * fromJson collects the seven fields into locals and tracks in a bit mask which of withRelTypes
 * and lastFailureMessage appeared. If both appeared it calls the Params constructor directly.
 * Otherwise it calls a cached constructor that receives the mask, so the missing fields take their
 * declared defaults. toJson writes all seven fields in a fixed order.
 */
package org.matrix.android.sdk.internal.session.room.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import jb.Util
import jb.Util.missingProperty
import jb.Util.unexpectedNull
import org.matrix.android.sdk.internal.session.room.send.RedactEventWorker.Params
import java.lang.reflect.Constructor

public class RedactEventWorker_ParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Params>() {
  /**
   * The order of these names is the index that selectName returns in fromJson, so the when
   * branches there must follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "txID", "roomId",
      "eventId", "reason", "withRelTypes", "lastFailureMessage")

  /**
   * Shared by the four required fields. A JSON null read through it returns null, which fromJson
   * turns into an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sessionId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reason")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "withRelTypes")

  /**
   * Looked up lazily on the first read that needs defaults and then reused. Because it is
   * volatile, a constructor stored by one thread is visible to others, though two concurrent first
   * calls may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<Params>? = null

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RedactEventWorker.Params").append(')')
      }

  public override fun fromJson(reader: JsonReader): Params {
    var sessionId: String? = null
    var txID: String? = null
    var roomId: String? = null
    var eventId: String? = null
    var reason: String? = null
    var withRelTypes: List<String>? = null
    var lastFailureMessage: String? = null

    // Starts with every bit set. Bit 5 (0x20) is cleared when withRelTypes is read and bit 6
    // (0x40) when lastFailureMessage is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null required field fails here, while an absent one fails only after the
        // whole object has been read. A repeated key overwrites the earlier value.
        0 -> sessionId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("sessionId",
            "sessionId", reader)
        1 -> txID = stringAdapter.fromJson(reader) ?: throw unexpectedNull("txID", "txID", reader)
        2 -> roomId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("roomId", "roomId",
            reader)
        3 -> eventId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("eventId", "eventId",
            reader)
        // reason clears no mask bit, so when it is absent it stays null and is passed as null.
        4 -> reason = nullableStringAdapter.fromJson(reader)
        5 -> {
          withRelTypes = nullableListOfStringAdapter.fromJson(reader)
          // The bit is cleared even for an explicit JSON null, so that null is used in place of
          // the default.
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          lastFailureMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // 0xffffff9f is -1 with bits 5 and 6 cleared. For example, if only withRelTypes was present,
    // mask0 is 0xffffffdf, which differs, so the reflective branch runs and lastFailureMessage
    // gets its default.
    if (mask0 == 0xffffff9f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Params(
          sessionId = sessionId ?: throw missingProperty("sessionId", "sessionId", reader),
          txID = txID ?: throw missingProperty("txID", "txID", reader),
          roomId = roomId ?: throw missingProperty("roomId", "roomId", reader),
          eventId = eventId ?: throw missingProperty("eventId", "eventId", reader),
          reason = reason,
          withRelTypes = withRelTypes,
          lastFailureMessage = lastFailureMessage
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Params::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              List::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask tells the constructor which arguments to replace with defaults, and the
      // final null fills the marker parameter.
      return localConstructor.newInstance(
          sessionId ?: throw missingProperty("sessionId", "sessionId", reader),
          txID ?: throw missingProperty("txID", "txID", reader),
          roomId ?: throw missingProperty("roomId", "roomId", reader),
          eventId ?: throw missingProperty("eventId", "eventId", reader),
          reason,
          withRelTypes,
          lastFailureMessage,
          mask0,
          null
      )
    }
  }

  /**
   * The nullable fields go through the nullable adapters, so a null value is handed to the writer
   * rather than skipped here.
   */
  public override fun toJson(writer: JsonWriter, value_: Params?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("sessionId")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.name("txID")
    stringAdapter.toJson(writer, value_.txID)
    writer.name("roomId")
    stringAdapter.toJson(writer, value_.roomId)
    writer.name("eventId")
    stringAdapter.toJson(writer, value_.eventId)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value_.reason)
    writer.name("withRelTypes")
    nullableListOfStringAdapter.toJson(writer, value_.withRelTypes)
    writer.name("lastFailureMessage")
    nullableStringAdapter.toJson(writer, value_.lastFailureMessage)
    writer.endObject()
  }
}
