/*
 * Converts between a JSON object holding one optional "base_url" string and a WellKnownBaseConfig.
 * fromJson keeps the last base_url value it reads and records in mask0 whether the key appeared.
 * That mask picks either the plain constructor or a defaults constructor found by reflection and
 * cached in constructorRef. toJson writes the single key back.
 */
package org.matrix.android.sdk.api.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import reflection.ConstructorMarkers

class WellKnownBaseConfigJsonAdapter(moshi: Moshi) : JsonAdapter<WellKnownBaseConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("base_url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "baseURL")

    @Volatile
    private var constructorRef: Constructor<WellKnownBaseConfig>? = null

    override fun toString(): String = "GeneratedJsonAdapter(WellKnownBaseConfig)"

    override fun fromJson(reader: JsonReader): WellKnownBaseConfig {
        var localBaseURL: String? = null

        // A set bit marks a parameter left to its default; bit 0 is cleared once base_url is read,
        // even when its value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    localBaseURL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means only bit 0 was cleared, so base_url was present; for {} the mask stays
        // -1 and the class default applies.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            WellKnownBaseConfig(
                    localBaseURL
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<WellKnownBaseConfig> = this.constructorRef ?: WellKnownBaseConfig::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, ConstructorMarkers.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    localBaseURL,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: WellKnownBaseConfig?) {
        if (value_ == null) {
            // Null input is rejected here rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base_url")
        nullableStringAdapter.toJson(writer, value_.baseURL)
        writer.endObject()
    }
}
