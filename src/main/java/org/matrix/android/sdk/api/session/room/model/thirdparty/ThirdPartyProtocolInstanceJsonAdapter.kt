/*
 * Converts between JSON objects and ThirdPartyProtocolInstance in both directions, mapping
 * snake_case keys such as "network_id" to the Kotlin properties. fromJson reads keys in any order
 * into locals and records in a bit mask which ones appeared. It then either calls the constructor
 * directly or, when some keys were missing, a cached reflective constructor that fills in Kotlin
 * defaults. toJson writes all six keys in a fixed order.
 */
package org.matrix.android.sdk.api.session.room.model.thirdparty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused")
class ThirdPartyProtocolInstanceJsonAdapter(moshi: Moshi): JsonAdapter<ThirdPartyProtocolInstance>() {
  @Volatile
  private var constructorRef: Constructor<ThirdPartyProtocolInstance>? = null

  /**
   * selectName returns the index in this list, so the when branches in fromJson depend on this
   * exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("desc", "icon", "fields",
      "network_id", "instance_id", "bot_user_id")

  @Suppress("UNCHECKED_CAST")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "desc")

  /**
   * Values are typed Any, so Moshi's generic object adapter decodes them into plain maps, lists,
   * strings, Doubles, booleans or null.
   */
  @Suppress("UNCHECKED_CAST")
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, kotlin.Any?>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java),
      emptySet(), "fields")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ThirdPartyProtocolInstance").append(')')
  }

  override fun fromJson(reader: JsonReader): ThirdPartyProtocolInstance? {
    var desc: String? = null
    var icon: String? = null
    var fields: Map<String, kotlin.Any?>? = null
    var networkId: String? = null
    var instanceId: String? = null
    var botUserId: String? = null
    // Each of the six low bits stands for one constructor parameter; a bit still set after the
    // loop means that key never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed and ignored, so extra server fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          desc = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so null is passed rather than the default.
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          icon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          fields = nullableMapOfStringAnyAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          networkId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          instanceId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          botUserId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
      }
    }
    reader.endObject()
    // -64 is -1 with the six low bits cleared, meaning every key was present. With only "desc" and
    // "icon" present the mask is -1 & ~1 & ~2 = -4, which takes the reflective path.
    if (mask0 == -64) {
      return ThirdPartyProtocolInstance(
          desc = desc,
          icon = icon,
          fields = fields,
          networkId = networkId,
          instanceId = instanceId,
          botUserId = botUserId)
    } else {
      // Kotlin's synthetic defaults constructor takes the mask and a marker argument; parameters
      // whose bit is still set get their declared default values, and null is passed for the
      // marker.
      val localConstructor = this.constructorRef ?:
      ThirdPartyProtocolInstance::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Map::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          desc,
          icon,
          fields,
          networkId,
          instanceId,
          botUserId,
          mask0,
          null
          )
    }
  }

  /**
   * Null values are passed to the nested adapters, so whether a null key appears in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ThirdPartyProtocolInstance?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("desc")
    nullableStringAdapter.toJson(writer, value_.desc)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("fields")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.fields)
    writer.name("network_id")
    nullableStringAdapter.toJson(writer, value_.networkId)
    writer.name("instance_id")
    nullableStringAdapter.toJson(writer, value_.instanceId)
    writer.name("bot_user_id")
    nullableStringAdapter.toJson(writer, value_.botUserId)
    writer.endObject()
  }
}
