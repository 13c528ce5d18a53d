/*
 * Converts MessageLocationContent to and from a JSON object with Moshi, mapping each of thirteen
 * keys to one property through delegate adapters built in the constructor. Reading walks the
 * object once. It stores each recognised value in a local and clears a bit in mask0 for every
 * property that has a default. After the object ends, the mask chooses either the primary
 * constructor or a cached default-filling constructor. Writing emits the same keys in the same
 * order, and the only state kept between calls is that cached constructor.
 */
package org.matrix.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import jsonutil.JsonFieldErrors

import org.matrix.android.sdk.api.session.room.model.relation.RelationDefaultContent

/**
 * Json adapter for MessageLocationContent.
 */
class MessageLocationContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessageLocationContent>() {
  /**
   * The order of names fixes the index selectName returns in fromJson, from msgtype at 0 to
   * m.asset at 12. Inserting or reordering a name means renumbering the when branches and the mask
   * bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("msgtype", "body", "geo_uri", "m.relates_to", "m.new_content",
      "org.matrix.msc3488.location", "m.location", "org.matrix.msc3488.ts", "m.ts", "org.matrix.msc1767.text", "m.text",
      "org.matrix.msc3488.asset", "m.asset")

  /**
   * Serves msgtype, body and geo_uri, and it is non-nullable, so fromJson checks each result and
   * throws on null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "msgType")

  private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
      moshi.adapter<RelationDefaultContent?>(RelationDefaultContent::class.java, emptySet(), "relatesTo")

  /**
   * Types.newParameterizedType builds the Map<String, Any> type so Moshi resolves a map adapter
   * rather than one for the raw Map class.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter<Map<String, Any>?>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "newContent")

  private val nullableLocationInfoAdapter: JsonAdapter<LocationInfo?> =
      moshi.adapter<LocationInfo?>(LocationInfo::class.java, emptySet(), "unstableLocationInfo")

  /**
   * Uses the boxed Long type so the adapter can carry null for a null timestamp.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "unstableTimestampMillis")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "unstableText")

  private val nullableLocationAssetAdapter: JsonAdapter<LocationAsset?> =
      moshi.adapter<LocationAsset?>(LocationAsset::class.java, emptySet(), "unstableLocationAsset")

  /**
   * Caches the reflective lookup of the default-filling constructor. Concurrent first calls may
   * each perform the lookup before one of them stores it.
   */
  @Volatile
  private var constructorRef: Constructor<MessageLocationContent>? = null

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("MessageLocationContent").append(')')
  }

  override fun fromJson(reader: JsonReader): MessageLocationContent {
    var msgType: String? = null
    var body: String? = null
    var geoUri: String? = null
    var relatesTo: RelationDefaultContent? = null
    var newContent: Map<String, Any>? = null
    // Stable and unstable keys fill separate properties, and nothing in this adapter merges them.
    var unstableLocationInfo: LocationInfo? = null
    var locationInfo: LocationInfo? = null
    var unstableTimestampMillis: Long? = null
    var timestampMillis: Long? = null
    var unstableText: String? = null
    var text: String? = null
    var unstableLocationAsset: LocationAsset? = null
    var locationAsset: LocationAsset? = null
    // Every bit starts set. A branch below clears bit n when the property with a default at index
    // n is read. Bits 1 and 2 stay set because body and geo_uri have no default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed whole, so the reader stays aligned on the next name.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected here, while a missing msgtype is left to the
          // constructor default.
          msgType = stringAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("msgType", "msgtype", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // Neither body nor geo_uri clears a mask bit. If either is absent, the check after
        // endObject throws missingProperty instead.
        1 -> body = stringAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("body", "body", reader)
        2 -> geoUri = stringAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("geoUri", "geo_uri", reader)
        3 -> {
          // Nullable fields clear their bit even when the JSON value is null, so an explicit null
          // replaces the default rather than triggering it.
          relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          unstableLocationInfo = nullableLocationInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          locationInfo = nullableLocationInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          unstableTimestampMillis = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          timestampMillis = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          unstableText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          unstableLocationAsset = nullableLocationAssetAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          locationAsset = nullableLocationAssetAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
      }
    }
    // Consumes the closing brace, so the missing-property checks below run only after the whole
    // object has been read.
    reader.endObject()
    // All properties with defaults were present, so the primary constructor can be used directly.
    if (mask0 == 0xffffe006.toInt()) {
      // 0xffffe006 means bits 0 and 3 to 12 were all cleared, so the cast of msgType cannot fail.
      // If m.ts is missing, bit 8 stays set, mask0 is 0xffffe106 and the else branch runs.
      return MessageLocationContent(
        msgType = msgType as String,
        body = body ?: throw JsonFieldErrors.missingProperty("body", "body", reader),
        geoUri = geoUri ?: throw JsonFieldErrors.missingProperty("geoUri", "geo_uri", reader),
        relatesTo = relatesTo,
        newContent = newContent,
        unstableLocationInfo = unstableLocationInfo,
        locationInfo = locationInfo,
        unstableTimestampMillis = unstableTimestampMillis,
        timestampMillis = timestampMillis,
        unstableText = unstableText,
        text = text,
        unstableLocationAsset = unstableLocationAsset,
        locationAsset = locationAsset
      )
    } else {
      // The looked-up constructor takes the thirteen properties, an int mask and a marker
      // parameter. It fills in the default for each property whose mask bit is still set.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MessageLocationContent> = this.constructorRef ?:
          MessageLocationContent::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, RelationDefaultContent::class.java,
          Map::class.java, LocationInfo::class.java, LocationInfo::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
          String::class.java, String::class.java, LocationAsset::class.java, LocationAsset::class.java, Int::class.javaPrimitiveType,
          JsonFieldErrors.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // msgType may be null here. With bit 0 still set, the constructor ignores it and uses the
      // default, and the final null fills the marker parameter.
      return localConstructor.newInstance(
          msgType,
          body ?: throw JsonFieldErrors.missingProperty("body", "body", reader),
          geoUri ?: throw JsonFieldErrors.missingProperty("geoUri", "geo_uri", reader),
          relatesTo,
          newContent,
          unstableLocationInfo,
          locationInfo,
          unstableTimestampMillis,
          timestampMillis,
          unstableText,
          text,
          unstableLocationAsset,
          locationAsset,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MessageLocationContent?) {
    // Null values must go through an adapter wrapped with nullSafe, which writes JSON null without
    // calling this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msgtype")
    // Every key is written, including nullable ones. Whether null-valued keys appear in the output
    // depends on the writer's serializeNulls setting.
    stringAdapter.toJson(writer, value_.msgType)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("geo_uri")
    stringAdapter.toJson(writer, value_.geoUri)
    writer.name("m.relates_to")
    nullableRelationDefaultContentAdapter.toJson(writer, value_.relatesTo)
    writer.name("m.new_content")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.newContent)
    writer.name("org.matrix.msc3488.location")
    nullableLocationInfoAdapter.toJson(writer, value_.unstableLocationInfo)
    writer.name("m.location")
    nullableLocationInfoAdapter.toJson(writer, value_.locationInfo)
    writer.name("org.matrix.msc3488.ts")
    nullableLongAdapter.toJson(writer, value_.unstableTimestampMillis)
    writer.name("m.ts")
    nullableLongAdapter.toJson(writer, value_.timestampMillis)
    writer.name("org.matrix.msc1767.text")
    nullableStringAdapter.toJson(writer, value_.unstableText)
    writer.name("m.text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("org.matrix.msc3488.asset")
    nullableLocationAssetAdapter.toJson(writer, value_.unstableLocationAsset)
    writer.name("m.asset")
    nullableLocationAssetAdapter.toJson(writer, value_.locationAsset)
    writer.endObject()
  }
}
