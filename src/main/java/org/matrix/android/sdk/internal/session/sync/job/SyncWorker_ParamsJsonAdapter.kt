/*
 * Converts SyncWorker.Params to and from a JSON object with the keys sessionId, timeout, delay,
 * periodic, forceImmediate and lastFailureMessage, using Moshi adapters for each field type.
 * fromJson reads the fields in any order and records in a bitmask which defaulted fields were
 * present. It then builds Params either through its normal constructor or, through reflection,
 * through the defaults constructor so that missing fields take the class's own defaults. toJson
 * writes every field back in a fixed order.
 */
package org.matrix.android.sdk.internal.session.sync.job

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SyncWorker_ParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SyncWorker.Params>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches 0 to 5 in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "timeout", "delay",
      "periodic", "forceImmediate", "lastFailureMessage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sessionId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "timeout")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "periodic")

  /**
   * Only this adapter lets a JSON null through. For the other fields, a null result makes fromJson
   * throw unexpectedNull.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lastFailureMessage")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SyncWorker.Params").append(')')
  }

  /**
   * The looked-up constructor is cached on first use. Two threads racing here would at worst each
   * look it up once.
   */
  @Volatile
  private var constructorRef: Constructor<SyncWorker.Params>? = null

  public override fun fromJson(reader: JsonReader): SyncWorker.Params {
    var sessionId: String? = null
    // These values are placeholders that let non-null arguments reach the constructor. Where a
    // field is absent, its mask bit stays set and the constructor ignores the placeholder in
    // favour of the class default.
    var timeout: Long? = 0L
    var delay: Long? = 0L
    var periodic: Boolean? = false
    var forceImmediate: Boolean? = false
    var lastFailureMessage: String? = null
    // All 32 bits start set. Bits 1 to 5 stand for timeout through lastFailureMessage, and each is
    // cleared when its key is read. Bit 0 is never cleared because sessionId has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
              "sessionId", reader)
        }
        1 -> {
          timeout = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeout", "timeout",
              reader)
          // For example, JSON holding only sessionId and timeout leaves mask0 at 0xfffffffd.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          delay = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("delay", "delay",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          periodic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("periodic",
              "periodic", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          forceImmediate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "forceImmediate", "forceImmediate", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          lastFailureMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // This value means bits 1 to 5 were all cleared, so every defaulted field was supplied. A
    // missing sessionId still throws missingProperty on either path.
    if (mask0 == 0xffffffc1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SyncWorker.Params(
          sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
          timeout = timeout!!,
          delay = delay!!,
          periodic = periodic!!,
          forceImmediate = forceImmediate!!,
          lastFailureMessage = lastFailureMessage
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SyncWorker.Params> = this.constructorRef ?:
          SyncWorker.Params::class.java.getDeclaredConstructor(String::class.java, Long::class.java,
          Long::class.java, Boolean::class.java, Boolean::class.java, String::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults, and the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
          timeout,
          delay,
          periodic,
          forceImmediate,
          lastFailureMessage,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SyncWorker.Params?) {
    if (value_ == null) {
      // A null value is rejected here, and nullSafe() must wrap the adapter to allow it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Fields are written in the same order as the options list, with lastFailureMessage passed to
    // the nullable adapter even when it is null.
    writer.name("sessionId")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.name("timeout")
    longAdapter.toJson(writer, value_.timeout)
    writer.name("delay")
    longAdapter.toJson(writer, value_.delay)
    writer.name("periodic")
    booleanAdapter.toJson(writer, value_.periodic)
    writer.name("forceImmediate")
    booleanAdapter.toJson(writer, value_.forceImmediate)
    writer.name("lastFailureMessage")
    nullableStringAdapter.toJson(writer, value_.lastFailureMessage)
    writer.endObject()
  }
}
