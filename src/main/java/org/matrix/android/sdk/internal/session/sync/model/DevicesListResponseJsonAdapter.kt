/*
 * Converts DevicesListResponse to and from a JSON object with a single devices key, whose items
 * are parsed by the list adapter Moshi builds for DeviceInfo. fromJson records in bit 0 of a mask
 * whether that key appeared. It uses the plain constructor if the key was present, or else the
 * cached reflective defaults constructor. toJson always writes the devices key.
 */
package org.matrix.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DevicesListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DevicesListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("devices")

    private val nullableListOfDeviceInfoAdapter: JsonAdapter<List<DeviceInfo>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DeviceInfo::class.java),
                    emptySet(), "devices")

    @Volatile
    private var constructorRef: Constructor<DevicesListResponse>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DevicesListResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DevicesListResponse {
        var devices: List<DeviceInfo>? = null
        // -1 has all bits set; bit 0 is cleared only when the devices key is read, even if its
        // value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // devices
                    devices = nullableListOfDeviceInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // Any other key is skipped together with its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} leaves mask0 at -1, so the reflective constructor runs with bit 0 set and
        // devices gets its default; {"devices": null} clears the bit and passes null directly.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are provided, we're OK to call the constructor
            DevicesListResponse(devices)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DevicesListResponse> = constructorRef ?: DevicesListResponse::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Passing mask0 lets the constructor supply the default for devices, and the final
            // null fills the marker slot.
            localConstructor.newInstance(devices,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DevicesListResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("devices")
        nullableListOfDeviceInfoAdapter.toJson(writer, value.devices)
        writer.endObject()
    }
}
