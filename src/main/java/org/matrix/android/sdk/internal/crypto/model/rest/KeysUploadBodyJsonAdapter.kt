/*
 * Converts KeysUploadBody to and from JSON with Moshi, using a device keys adapter plus one
 * untyped string-keyed map adapter shared by one_time_keys and fallback_keys. fromJson records
 * each field it sees in a bit mask. It uses the plain constructor only when all three fields
 * appeared, and otherwise a cached reflective constructor that fills defaults for the rest.
 */
package org.matrix.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("DEPRECATION")
class KeysUploadBodyJsonAdapter(moshi: Moshi) : JsonAdapter<KeysUploadBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("device_keys", "one_time_keys",
      "fallback_keys")

  private val nullableDeviceKeysAdapter: JsonAdapter<DeviceKeys?> = moshi.adapter(DeviceKeys::class.java,
      emptySet(), "deviceKeys")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "oneTimeKeys")

  @Volatile
  private var constructorRef: Constructor<KeysUploadBody>? = null

  override fun toString(): String = "GeneratedJsonAdapter(KeysUploadBody)"

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): KeysUploadBody {
    var deviceKeys: DeviceKeys? = null
    var oneTimeKeys: Map<String, Any>? = null
    var fallbackKeys: Map<String, Any>? = null
    // Bits 0x1, 0x2 and 0x4 track device_keys, one_time_keys and fallback_keys in options order. A
    // bit cleared by an explicit JSON null gives null, not the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          deviceKeys = nullableDeviceKeysAdapter.fromJson(reader)
          mask0 = mask0 and (0x1.inv())
        }
        1 -> {
          oneTimeKeys = nullableMapOfStringAnyAdapter.fromJson(reader)
          mask0 = mask0 and (0x2.inv())
        }
        2 -> {
          fallbackKeys = nullableMapOfStringAnyAdapter.fromJson(reader)
          mask0 = mask0 and (0x4.inv())
        }
        -1 -> {
          reader.skipName()
          // Unknown names and their values are skipped rather than failing the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has the low three bits clear, so all fields were present. For example, a body
    // with only one_time_keys leaves the mask at 0xfffffffd, with 0x1 and 0x4 still set, and takes
    // the defaults path.
    return if (mask0 == (0xfffffff8.toInt())) {
      KeysUploadBody(
          deviceKeys = deviceKeys,
          oneTimeKeys = oneTimeKeys,
          fallbackKeys = fallbackKeys
      )
    } else {
      // Some fields were absent: use the synthetic constructor that applies their defaults
      val defaultsConstructor: Constructor<KeysUploadBody> = this.constructorRef
          ?: KeysUploadBody::class.java.getDeclaredConstructor(DeviceKeys::class.java,
          Map::class.java, Map::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
      }
      // The mask tells the synthetic constructor which arguments to default; the null fills its
      // marker parameter.
      defaultsConstructor.newInstance(deviceKeys, oneTimeKeys, fallbackKeys, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: KeysUploadBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written unconditionally; null values are then dropped or written as null depending
    // on the writer's serializeNulls setting.
    writer.name("device_keys")
    nullableDeviceKeysAdapter.toJson(writer, value_.deviceKeys)
    writer.name("one_time_keys")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.oneTimeKeys)
    writer.name("fallback_keys")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.fallbackKeys)
    writer.endObject()
  }
}
