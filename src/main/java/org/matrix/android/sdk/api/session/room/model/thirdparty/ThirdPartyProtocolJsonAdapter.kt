/*
 * Converts between JSON objects and ThirdPartyProtocol, a record holding lists of field names, an
 * icon, a map of field types and a list of instances. fromJson tracks which of the five keys
 * appeared in a bit mask. It builds the object directly when all five are present, and otherwise
 * through a cached defaults constructor. Nested values are delegated to adapters resolved from the
 * same Moshi instance at construction time, including the one for ThirdPartyProtocolInstance
 * elements.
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
class ThirdPartyProtocolJsonAdapter(moshi: Moshi): JsonAdapter<ThirdPartyProtocol>() {
  @Volatile
  private var constructorRef: Constructor<ThirdPartyProtocol>? = null

  /**
   * Index order here must match the when branches in fromJson: 0 user_fields, 1 location_fields, 2
   * icon, 3 field_types, 4 instances.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_fields", "location_fields",
      "icon", "field_types", "instances")

  /**
   * The same adapter serves both user_fields and location_fields.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "userFields")

  @Suppress("UNCHECKED_CAST")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "icon")

  /**
   * Each map value is decoded by whatever adapter Moshi supplies for FieldType.
   */
  @Suppress("UNCHECKED_CAST")
  private val nullableMapOfStringFieldTypeAdapter: JsonAdapter<Map<String, FieldType>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      FieldType::class.java), emptySet(), "fieldTypes")

  /**
   * Each list element goes through the ThirdPartyProtocolInstance adapter from this Moshi
   * instance, so unknown keys inside instances are handled by that adapter.
   */
  @Suppress("UNCHECKED_CAST")
  private val nullableListOfThirdPartyProtocolInstanceAdapter: JsonAdapter<List<ThirdPartyProtocolInstance>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, ThirdPartyProtocolInstance::class.java), emptySet(),
      "instances")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ThirdPartyProtocol").append(')')
  }

  override fun fromJson(reader: JsonReader): ThirdPartyProtocol? {
    var userFields: List<String>? = null
    var locationFields: List<String>? = null
    var icon: String? = null
    var fieldTypes: Map<String, FieldType>? = null
    var instances: List<ThirdPartyProtocolInstance>? = null
    // Five low bits, one per parameter; a cleared bit means the key was read, even if its value
    // was null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          userFields = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          locationFields = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          icon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          fieldTypes = nullableMapOfStringFieldTypeAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          instances = nullableListOfThirdPartyProtocolInstanceAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
      }
    }
    reader.endObject()
    // -32 is -1 with bits 0 to 4 cleared. If only "icon" and "instances" arrive, the mask is -1 &
    // ~4 & ~16 = -21, and the defaults constructor supplies userFields, locationFields and
    // fieldTypes.
    if (mask0 == -32) {
      return ThirdPartyProtocol(
          userFields = userFields,
          locationFields = locationFields,
          icon = icon,
          fieldTypes = fieldTypes,
          instances = instances)
    } else {
      // The mask is passed in so the synthetic constructor knows which parameters take defaults;
      // the trailing null fills the marker slot.
      val localConstructor = this.constructorRef ?:
      ThirdPartyProtocol::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          String::class.java, Map::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          userFields,
          locationFields,
          icon,
          fieldTypes,
          instances,
          mask0,
          null
          )
    }
  }

  /**
   * Throws on a null value instead of writing JSON null; every key is written in a fixed order
   * regardless of which were present when read.
   */
  override fun toJson(writer: JsonWriter, value_: ThirdPartyProtocol?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_fields")
    nullableListOfStringAdapter.toJson(writer, value_.userFields)
    writer.name("location_fields")
    nullableListOfStringAdapter.toJson(writer, value_.locationFields)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("field_types")
    nullableMapOfStringFieldTypeAdapter.toJson(writer, value_.fieldTypes)
    writer.name("instances")
    nullableListOfThirdPartyProtocolInstanceAdapter.toJson(writer, value_.instances)
    writer.endObject()
  }
}
