/*
 * Reads and writes Availability as a JSON object with one optional "available" key. fromJson
 * records in a bitmask whether the key was seen. It uses that mask to pick either the plain
 * constructor or a reflected, default-filling one that is cached in constructorRef. toJson always
 * writes the key.
 */
package org.matrix.android.sdk.internal.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import util.JsonFieldErrors
import java.lang.reflect.Constructor

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
@Suppress(names = ["DEPRECATION", "UNCHECKED_CAST", "NAME_SHADOWING", "UnusedImport", "ClassName",
    "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "LocalVariableName",
    "RedundantSetter", "PropertyName", "RemoveExplicitTypeArguments"])
public class AvailabilityJsonAdapter(moshi: Moshi) : JsonAdapter<Availability>() {
  private val options: JsonReader.Options = JsonReader.Options.of("available")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "available")

  /**
   * Set after the first reflective lookup; concurrent first calls may each do the lookup and store
   * an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Availability>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Availability").append(')') }

  override fun fromJson(reader: JsonReader): Availability {
    var available: Boolean? = null
    // Starts with every bit set; bit 0 is cleared once "available" is read, even when it reads as
    // null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          available = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Example: {"available":true} gives mask0 0xfffffffe and takes the direct path; {} leaves it
    // at -1, so bit 0 stays set and the reflected constructor supplies the default.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set
      Availability(
          available = available
      )
    } else {
      // Reflection required, because it is an optimized constructor and will include the
      // DefaultConstructorMarker, which is not known by moshi at runtime.
      val localConstructor: Constructor<Availability> = this.constructorRef ?:
          Availability::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, JsonFieldErrors.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask is passed unchanged, and its set bits mark which parameters take their defaults.
      localConstructor.newInstance(
          available,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value: Availability?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("available")
    // A null value goes to the writer, whose null-serialization setting decides whether the name
    // is kept.
    nullableBooleanAdapter.toJson(writer, value.available)
    writer.endObject()
  }
}
