/*
 * Converts ContentAttachmentData to and from JSON objects with Moshi, handing each field to a
 * per-type adapter fetched once when the adapter is built. Reading matches keys against a fixed
 * option list and records, in a bit mask, which parameters that have defaults were present. It
 * then calls the primary constructor directly, or a reflectively found constructor that fills in
 * defaults from that mask. Writing emits all eleven keys in a fixed order. The reflected
 * constructor is cached in a volatile field that is shared across calls.
 */
package org.matrix.android.sdk.api.session.content

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import jsonsupport.JsonFieldErrors
import jsonsupport.JsonFieldErrors.missingProperty
import jsonsupport.JsonFieldErrors.unexpectedNull
import org.matrix.android.sdk.api.session.content.ContentAttachmentData.Type
import java.lang.reflect.Constructor

class ContentAttachmentDataJsonAdapter(moshi: Moshi) : JsonAdapter<ContentAttachmentData>() {
   /**
    * The position of each name here is the index that selectName returns, so reordering this list
    * means renumbering the when branches in fromJson.
    */
   private val options: JsonReader.Options = JsonReader.Options.of(
         "size",
         "duration",
         "date",
         "height",
         "width",
         "exifOrientation",
         "name",
         "queryUri",
         "mimeType",
         "type",
         "waveform"
    )

   /**
    * One Long adapter serves both size and date, and the nullable Long adapter serves duration,
    * height and width.
    */
   private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
         emptySet(), "size")

   private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "duration")

   private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
         emptySet(), "exifOrientation")

   private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

   private val uriAdapter: JsonAdapter<Uri> = moshi.adapter(Uri::class.java,
         emptySet(), "queryUri")

   private val typeAdapter: JsonAdapter<Type> = moshi.adapter(Type::class.java,
         emptySet(), "type")

   private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
         emptySet(), "waveform")

   /**
    * Filled lazily by fromJson the first time a default is needed. It is volatile so a constructor
    * found on one thread is seen by others; if two threads race, the lookup just runs twice.
    */
   @Volatile
   private var constructorRef: Constructor<ContentAttachmentData>? = null

   override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ContentAttachmentData").append(')')
   }

   override fun fromJson(reader: JsonReader): ContentAttachmentData {
      // The zero starting values are only placeholders: when a key is absent its mask bit stays
      // set and the constructor's own default replaces the value.
      var size: Long? = 0L
      var date: Long? = 0L
      var height: Long? = null
      var exifOrientation: Int? = 0
      var queryUri: Uri? = null
      var type: Type? = null
      var duration: Long? = null
      var width: Long? = null
      var name: String? = null
      var mimeType: String? = null
      var waveform: List<Int>? = null
      // All bits start set, and reading a parameter that has a default clears the bit at its
      // position, for example size 0x1, name 0x40, waveform 0x400. queryUri, mimeType and type
      // (bits 0x80, 0x100, 0x200) have no default, so their bits are never cleared.
      var mask: Int = -1
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            0 -> {
               // An explicit JSON null for a non-null property fails at once rather than falling
               // back to a default.
               size = longAdapter.fromJson(reader) ?: throw unexpectedNull("size", "size", reader)
               mask = mask and 0x1.inv()
            }
            1 -> {
               duration = nullableLongAdapter.fromJson(reader)
               mask = mask and 0x2.inv()
            }
            2 -> {
               date = longAdapter.fromJson(reader)
                  ?: throw unexpectedNull("date", "date", reader)
               mask = mask and 0x4.inv()
            }
            3 -> {
               height = nullableLongAdapter.fromJson(reader)
               mask = mask and 0x8.inv()
            }
            4 -> {
               width = nullableLongAdapter.fromJson(reader)
               mask = mask and 0x10.inv()
            }
            5 -> {
               exifOrientation = intAdapter.fromJson(reader)
                  ?: throw unexpectedNull("exifOrientation", "exifOrientation", reader)
               mask = mask and 0x20.inv()
            }
            6 -> {
               name = nullableStringAdapter.fromJson(reader)
               mask = mask and 0x40.inv()
            }
            // No mask bit is cleared here; a missing queryUri is reported only after the object is
            // fully read.
            7 -> queryUri = uriAdapter.fromJson(reader)
                  ?: throw unexpectedNull("queryUri", "queryUri", reader)
            8 -> mimeType = nullableStringAdapter.fromJson(reader)
            9 -> type = typeAdapter.fromJson(reader)
                  ?: throw unexpectedNull("type", "type", reader)
            10 -> {
               waveform = nullableListOfIntAdapter.fromJson(reader)
               mask = mask and 0x400.inv()
            }
            -1 -> {
               // Keys not in the options list are consumed and ignored, so extra fields do not
               // break parsing.
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      // Clearing the 0x47F bits of all-ones gives 0xFFFFFB80, so this matches only when all eight
      // defaulted keys were present; missing only width leaves 0x10 set and takes the reflective
      // path.
      if (mask == 0xfffffb80.toInt()) {
         // All parameters with defaults are set, invoke the constructor directly
         return ContentAttachmentData(
               size = size!!,
               duration = duration,
               date = date!!,
               height = height,
               width = width,
               exifOrientation = exifOrientation!!,
               name = name,
               queryUri = queryUri ?: throw missingProperty("queryUri",
                     "queryUri", reader),
               mimeType = mimeType,
               type = type ?: throw missingProperty("type", "type", reader),
               waveform = waveform
         )
      } else {
         // Reflectively invoke the synthetic defaults constructor
         @Suppress("UNCHECKED_CAST")
         val localConstructor: Constructor<ContentAttachmentData> =
                constructorRef ?:
               ContentAttachmentData::class.java.getDeclaredConstructor(Long::class.java,
                     Long::class.javaObjectType, Long::class.java, Long::class.javaObjectType,
                     Long::class.javaObjectType, Int::class.java, String::class.java, Uri::class.java,
                     String::class.java, Type::class.java, List::class.java, Int::class.java,
                     JsonFieldErrors.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
         // The trailing mask tells the synthetic constructor which arguments to replace with their
         // declared defaults; the placeholders passed for those positions are ignored.
         return localConstructor.newInstance(
               /* size = */ size,
               /* duration = */ duration,
               /* date = */ date,
               /* height = */ height,
               /* width = */ width,
               /* exifOrientation = */ exifOrientation,
               /* name = */ name,
               /* queryUri = */ queryUri
                  ?: throw missingProperty("queryUri", "queryUri", reader),
               /* mimeType = */ mimeType,
               /* type = */ type ?: throw missingProperty("type", "type", reader),
               /* waveform = */ waveform,
               /* mask0 = */ mask,
               /* DefaultConstructorMarker = */ null
         )
      }
   }

   /**
    * Rejects a null value outright; callers that may hold null must wrap this adapter with
    * nullSafe.
    */
   override fun toJson(writer: JsonWriter, value_: ContentAttachmentData?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      // Every key is written, including the nullable ones, in the same order as the options list.
      writer.name("size")
      longAdapter.toJson(writer, value_.size)
      writer.name("duration")
      nullableLongAdapter.toJson(writer, value_.duration)
      writer.name("date")
      longAdapter.toJson(writer, value_.date)
      writer.name("height")
      nullableLongAdapter.toJson(writer, value_.height)
      writer.name("width")
      nullableLongAdapter.toJson(writer, value_.width)
      writer.name("exifOrientation")
      intAdapter.toJson(writer, value_.exifOrientation)
      writer.name("name")
      nullableStringAdapter.toJson(writer, value_.name)
      writer.name("queryUri")
      uriAdapter.toJson(writer, value_.queryUri)
      writer.name("mimeType")
      nullableStringAdapter.toJson(writer, value_.mimeType)
      writer.name("type")
      typeAdapter.toJson(writer, value_.type)
      writer.name("waveform")
      nullableListOfIntAdapter.toJson(writer, value_.waveform)
      writer.endObject()
   }
}
