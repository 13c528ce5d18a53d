/*
 * Reads and writes ThreePidCredentials as a JSON object with the keys client_secret, id_server and
 * sid, all through one nullable String adapter. fromJson clears one mask bit for each key it finds
 * and skips other keys. With all three keys present it calls the constructor. Otherwise it calls
 * Kotlin's synthetic defaults constructor through reflection, cached in constructorRef. toJson
 * always emits the three names in the same order.
 */
package org.matrix.android.sdk.internal.auth.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

internal class ThreePidCredentialsJsonAdapter(moshi: Moshi) : JsonAdapter<ThreePidCredentials>() {
  /**
   * Indexes 0 to 2 here match the when branches and mask bits 1, 2 and 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("client_secret", "id_server", "sid")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "clientSecret")

  @Volatile
  private var constructorRef: Constructor<ThreePidCredentials>? = null

  /**
   * 41 is the exact length of GeneratedJsonAdapter(ThreePidCredentials).
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ThreePidCredentials").append(')')
  }

  override fun fromJson(reader: JsonReader): ThreePidCredentials {
      var clientSecret: String? = null
      var idServer: String? = null
      var sid: String? = null

      // A cleared bit marks a field present in the JSON; set bits fall back to the constructor defaults.
      var mask: Int = -1

      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  clientSecret = nullableStringAdapter.fromJson(reader)
                  mask = mask and 1.inv()
              }
              1 -> {
                  idServer = nullableStringAdapter.fromJson(reader)
                  mask = mask and 2.inv()
              }
              2 -> {
                  // A JSON null still clears the bit; a repeated key overwrites the earlier value.
                  sid = nullableStringAdapter.fromJson(reader)
                  mask = mask and 4.inv()
              }
          }
      }
      reader.endObject()

      // -8 is -1 with the three low bits cleared. Example: {"sid": "x"} leaves mask -5, so
      // clientSecret and idServer take their defaults. Those defaults are null, the same values
      // the locals already hold.
      return if (mask == -8) {
          ThreePidCredentials(
              clientSecret = clientSecret,
              idServer = idServer,
              sid = sid
          )
      } else {
          // Parameters are the three strings, then the mask, then the marker slot, which receives
          // null.
          val localConstructor: Constructor<ThreePidCredentials> = constructorRef ?: (ThreePidCredentials::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              DefaultConstructorMarker::class.java
          ).also { this.constructorRef = it })
              localConstructor.newInstance(
                  clientSecret,
                  idServer,
                  sid,
                      mask,
                  null
              )
      }
  }

  override fun toJson(writer: JsonWriter, value_: ThreePidCredentials?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("client_secret")
      // Null values are written as JSON null, which Moshi's writer omits unless serializeNulls is
      // on.
      nullableStringAdapter.toJson(writer, value_.clientSecret)
      writer.name("id_server")
      nullableStringAdapter.toJson(writer, value_.idServer)
      writer.name("sid")
      nullableStringAdapter.toJson(writer, value_.sid)
      writer.endObject()
  }
}
