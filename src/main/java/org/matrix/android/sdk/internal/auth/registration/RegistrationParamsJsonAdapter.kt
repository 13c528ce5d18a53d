/*
 * Converts RegistrationParams to and from JSON with Moshi, mapping the five snake_case keys in
 * options onto its properties. fromJson walks the object once. It sends each key, by its index in
 * options, to a child adapter and clears one bit of a mask for each key it sees, skipping unknown
 * keys. If every key appeared it calls the constructor directly. Otherwise it reflects into
 * Kotlin's synthetic default-arguments constructor, caches it in constructorRef, and passes the
 * mask so absent fields take their defaults. toJson writes all five names in a fixed order.
 */
package org.matrix.android.sdk.internal.auth.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class RegistrationParamsJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationParams>() {
  /**
   * The order here fixes the indexes selectName returns, so it must match the when branches and
   * mask bits in fromJson: index 0 is auth with bit 1, up to index 4, x_show_msisdn, with bit
   * 0x10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "auth",
      "username",
      "password",
      "initial_device_display_name",
      "x_show_msisdn")

  private val nullableAuthParamsAdapter: JsonAdapter<AuthParams?> = moshi.adapter<AuthParams?>(AuthParams::class.java,
      emptySet(), "auth")

  /**
   * One String adapter is shared by username, password and initial_device_display_name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "username")

  /**
   * javaObjectType picks the boxed Boolean, so a JSON null can be held.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "xShowMsisdn")

  @Volatile
  private var constructorRef: Constructor<RegistrationParams>? = null

  /**
   * 40 is the exact length of GeneratedJsonAdapter(RegistrationParams).
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RegistrationParams").append(')')
  }

  override fun fromJson(reader: JsonReader): RegistrationParams {
      var auth: AuthParams? = null
      var username: String? = null
      var password: String? = null
      var initialDeviceDisplayName: String? = null
      var xShowMsisdn: Boolean? = null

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
                  // An explicit JSON null still clears the bit, so null is kept rather than the
                  // default; a repeated key overwrites the earlier value.
                  auth = nullableAuthParamsAdapter.fromJson(reader)
                  mask = mask and 1.inv()
              }
              1 -> {
                  username = nullableStringAdapter.fromJson(reader)
                  mask = mask and 2.inv()
              }
              2 -> {
                  password = nullableStringAdapter.fromJson(reader)
                  mask = mask and 4.inv()
              }
              3 -> {
                  initialDeviceDisplayName = nullableStringAdapter.fromJson(reader)
                  mask = mask and 8.inv()
              }
              4 -> {
                  xShowMsisdn = nullableBooleanAdapter.fromJson(reader)
                  mask = mask and 0x10.inv()
              }
          }
      }
      reader.endObject()

      // -32 is -1 with the five low bits cleared, meaning every key was present. Example: only
      // auth and password gives -1 and ~1 and ~4 = -6, so the else branch runs.
      return if (mask == -32) {
          RegistrationParams(
              auth = auth,
              username = username,
              password = password,
              initialDeviceDisplayName = initialDeviceDisplayName,
              xShowMsisdn = xShowMsisdn
          )
      } else {
          // Looks up the synthetic constructor Kotlin emits for default arguments: the five
          // properties, then the bit mask, then a marker slot that receives null.
          val constructor: Constructor<RegistrationParams> = constructorRef ?: (RegistrationParams::class.java.getDeclaredConstructor(
              AuthParams::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Boolean::class.javaObjectType,
              Int::class.javaPrimitiveType,
              DefaultConstructorMarker::class.java
          ).also { this.constructorRef = it })
              constructor.newInstance(
                  auth,
                  username,
                  password,
                  initialDeviceDisplayName,
                  xShowMsisdn,
                      mask,
                  null
              )
      }
  }

  override fun toJson(writer: JsonWriter, value_: RegistrationParams?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("auth")
      nullableAuthParamsAdapter.toJson(writer, value_.auth)
      writer.name("username")
      nullableStringAdapter.toJson(writer, value_.username)
      writer.name("password")
      nullableStringAdapter.toJson(writer, value_.password)
      writer.name("initial_device_display_name")
      nullableStringAdapter.toJson(writer, value_.initialDeviceDisplayName)
      writer.name("x_show_msisdn")
      // Null properties are written as JSON null; Moshi's writer drops such a name and value
      // unless serializeNulls is on.
      nullableBooleanAdapter.toJson(writer, value_.xShowMsisdn)
      writer.endObject()
  }
}
