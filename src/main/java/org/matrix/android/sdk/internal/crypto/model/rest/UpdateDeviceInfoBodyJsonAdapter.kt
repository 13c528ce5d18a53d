/*
 * Converts UpdateDeviceInfoBody to and from a JSON object whose only key is "display_name", which
 * maps to the Kotlin property displayName. Reading uses the same presence-mask scheme: a key that
 * was seen, even with a JSON null, takes the direct constructor; otherwise the cached reflective
 * default constructor fills in the default. Writing always emits the key and leaves null handling
 * to the string adapter and the writer.
 */
package org.matrix.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class UpdateDeviceInfoBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateDeviceInfoBody>() {
    @Volatile
    private var constructorRef: Constructor<UpdateDeviceInfoBody>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("display_name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "displayName")

    /**
     * 42 characters: 21 for the prefix, 20 for the class name and one for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("UpdateDeviceInfoBody").append(')') }

    override fun fromJson(reader: JsonReader): UpdateDeviceInfoBody {
        var displayName: String? = null
        var mask0 = -1
        reader.beginObject()
        // If the key repeats, the last value wins; any other key is skipped together with its
        // value, so extra fields never make parsing fail.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    // Marks the property as present in the JSON.
                    mask0 = -2
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return UpdateDeviceInfoBody(displayName = displayName)
        }
        // Absent properties take their defaults through the synthetic constructor.
        val localConstructor: Constructor<UpdateDeviceInfoBody> = this.constructorRef
                ?: UpdateDeviceInfoBody::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Here mask0 is still -1, so the constructor substitutes the declared default, null, for
        // displayName.
        return localConstructor.newInstance(displayName, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: UpdateDeviceInfoBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.endObject()
    }
}
