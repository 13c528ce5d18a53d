/*
 * Converts SendEventWorker.Params to and from a JSON object keyed by the property names. fromJson
 * accepts the keys in any order and records in mask0 which optional properties it saw. It then
 * calls either the plain constructor or a reflected Kotlin default-arguments constructor that
 * fills in the unseen properties. toJson writes all four keys in a fixed order, and the reflected
 * constructor is cached across calls.
 */
package org.matrix.android.sdk.internal.session.room.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class SendEventWorker_ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SendEventWorker.Params>() {
  /**
   * The order of the names sets the index that selectName returns: 0 sessionId, 1
   * lastFailureMessage, 2 eventId, 3 isEncrypted; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "lastFailureMessage", "eventId",
      "isEncrypted")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sessionId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lastFailureMessage")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isEncrypted")

  @Volatile
  private var constructorRef: Constructor<SendEventWorker.Params>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SendEventWorker.Params").append(')') }

  override fun fromJson(reader: JsonReader): SendEventWorker.Params {
    var sessionId: String? = null
    var lastFailureMessage: String? = null
    var eventId: String? = null
    var isEncrypted: Boolean? = null
    // Each set bit means that the constructor parameter at that position takes its default.
    // Starting from -1, every bit is set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sessionId = stringAdapter.fromJson(reader)
          // An explicit JSON null is rejected here, while an absent key is caught after the loop.
          // If a key repeats, the later value wins.
          if (sessionId == null) {
            throw Util.unexpectedNull("sessionId", "sessionId", reader)
          }
        }
        1 -> {
          lastFailureMessage = nullableStringAdapter.fromJson(reader)
          // Clears bit 1, the position of lastFailureMessage, even when the value read is null,
          // because a null that is present overrides the default.
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          eventId = stringAdapter.fromJson(reader)
          if (eventId == null) {
            throw Util.unexpectedNull("eventId", "eventId", reader)
          }
        }
        3 -> {
          isEncrypted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff5 is -1 with bits 1 and 3 cleared, so both optional keys were present. For example,
    // with only lastFailureMessage present the mask is 0xfffffffd, and the code takes the
    // reflective path.
    if (mask0 == 0xfffffff5.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      if (sessionId == null) {
        throw Util.missingProperty("sessionId", "sessionId", reader)
      }
      if (eventId == null) {
        throw Util.missingProperty("eventId", "eventId", reader)
      }
      return SendEventWorker.Params(
          sessionId = sessionId,
          lastFailureMessage = lastFailureMessage,
          eventId = eventId,
          isEncrypted = isEncrypted
      )
    }
    // Reflectively fetch the constructor and binds defaults to their TYPE
    val constructor = this.constructorRef ?:
        SendEventWorker.Params::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    if (sessionId == null) {
      throw Util.missingProperty("sessionId", "sessionId", reader)
    }
    if (eventId == null) {
      throw Util.missingProperty("eventId", "eventId", reader)
    }
    // The synthetic constructor uses the mask to choose which arguments get defaults, and the
    // trailing null fills its marker parameter.
    return constructor.newInstance(
        sessionId,
        lastFailureMessage,
        eventId,
        isEncrypted,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: SendEventWorker.Params?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sessionId")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.name("lastFailureMessage")
    nullableStringAdapter.toJson(writer, value_.lastFailureMessage)
    writer.name("eventId")
    stringAdapter.toJson(writer, value_.eventId)
    writer.name("isEncrypted")
    nullableBooleanAdapter.toJson(writer, value_.isEncrypted)
    writer.endObject()
  }
}
