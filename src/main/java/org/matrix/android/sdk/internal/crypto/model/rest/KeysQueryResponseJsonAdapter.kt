/*
 * Reads and writes a key query response as JSON with Moshi, mapping the five snake_case names onto
 * KeysQueryResponse through nested map adapters built once in the constructor. fromJson stores
 * each value it finds and clears that field's bit in a mask. It then calls the plain constructor
 * if every field appeared, or otherwise a reflective defaults constructor that is cached. toJson
 * writes all five names in a fixed order.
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
class KeysQueryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<KeysQueryResponse>() {
  /**
   * The when branches in fromJson match on the index of each name here, so reordering these names
   * means reordering the branches and mask bits too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device_keys", "failures",
      "master_keys", "self_signing_keys", "user_signing_keys")

  private val nullableMapOfStringMapOfStringMapOfStringAnyAdapter:
      JsonAdapter<Map<String, Map<String, Map<String, Any>>>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))),
      emptySet(), "deviceKeys")

  private val nullableMapOfStringMapOfStringAnyAdapter:
      JsonAdapter<Map<String, Map<String, Any>>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)), emptySet(),
      "failures")

  /**
   * Shared by master_keys, self_signing_keys and user_signing_keys; the map's values may be null.
   */
  private val nullableMapOfStringNullableRestKeyInfoAdapter:
      JsonAdapter<Map<String, RestKeyInfo?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      RestKeyInfo::class.java), emptySet(), "masterKeys")

  @Volatile
  private var constructorRef: Constructor<KeysQueryResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(KeysQueryResponse)"

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): KeysQueryResponse {
    var deviceKeys: Map<String, Map<String, Map<String, Any>>>? = null
    var failures: Map<String, Map<String, Any>>? = null
    var masterKeys: Map<String, RestKeyInfo?>? = null
    var selfSigningKeys: Map<String, RestKeyInfo?>? = null
    var userSigningKeys: Map<String, RestKeyInfo?>? = null
    // Starts with all 32 bits set, and bits 0x1 to 0x10 stand for the five fields in options
    // order. A bit stays set while its field is absent; an explicit JSON null still clears it, so
    // that field gets null rather than its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          deviceKeys = nullableMapOfStringMapOfStringMapOfStringAnyAdapter.fromJson(reader)
          mask0 = mask0 and (0x1.inv())
        }
        1 -> {
          failures = nullableMapOfStringMapOfStringAnyAdapter.fromJson(reader)
          mask0 = mask0 and (0x2.inv())
        }
        2 -> {
          masterKeys = nullableMapOfStringNullableRestKeyInfoAdapter.fromJson(reader)
          mask0 = mask0 and (0x4.inv())
        }
        3 -> {
          selfSigningKeys = nullableMapOfStringNullableRestKeyInfoAdapter.fromJson(reader)
          mask0 = mask0 and (0x8.inv())
        }
        4 -> {
          userSigningKeys = nullableMapOfStringNullableRestKeyInfoAdapter.fromJson(reader)
          mask0 = mask0 and (0x10.inv())
        }
        -1 -> {
          // Names not in options are skipped along with their values, so extra fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when the low five bits are all cleared. For example, with only device_keys and
    // failures the mask is 0xfffffffc, which leaves 0x1c set and goes to the defaults path.
    return if (mask0 == (0xffffffe0.toInt())) {
      KeysQueryResponse(
          deviceKeys = deviceKeys,
          failures = failures,
          masterKeys = masterKeys,
          selfSigningKeys = selfSigningKeys,
          userSigningKeys = userSigningKeys
      )
    } else {
      // Some fields were absent: use the synthetic constructor that applies their defaults
      val defaultsConstructor: Constructor<KeysQueryResponse> = this.constructorRef
          ?: KeysQueryResponse::class.java.getDeclaredConstructor(Map::class.java, Map::class.java,
          Map::class.java, Map::class.java, Map::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
      }
      // The bits still set tell the synthetic constructor which arguments to replace with
      // defaults, and the trailing null fills its DefaultConstructorMarker slot.
      defaultsConstructor.newInstance(deviceKeys, failures, masterKeys, selfSigningKeys,
          userSigningKeys, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: KeysQueryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written even for null values; whether those reach the output depends on the
    // writer's serializeNulls setting.
    writer.name("device_keys")
    nullableMapOfStringMapOfStringMapOfStringAnyAdapter.toJson(writer, value_.deviceKeys)
    writer.name("failures")
    nullableMapOfStringMapOfStringAnyAdapter.toJson(writer, value_.failures)
    writer.name("master_keys")
    nullableMapOfStringNullableRestKeyInfoAdapter.toJson(writer, value_.masterKeys)
    writer.name("self_signing_keys")
    nullableMapOfStringNullableRestKeyInfoAdapter.toJson(writer, value_.selfSigningKeys)
    writer.name("user_signing_keys")
    nullableMapOfStringNullableRestKeyInfoAdapter.toJson(writer, value_.userSigningKeys)
    writer.endObject()
  }
}
