/*
 * Reads and writes DeviceInfo as a JSON object with snake_case keys through Moshi. fromJson
 * matches each key against the options table, hands the value to a shared nullable string adapter
 * or a Long adapter, and clears one mask bit per key seen; toJson writes all five keys in a fixed
 * order. If every key appeared, the plain constructor is used. Otherwise the Kotlin defaults
 * constructor is looked up once by reflection, cached in a volatile field and given the mask, so
 * absent properties take their declared defaults.
 */
package org.matrix.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceInfo>() {
    /**
     * Each name's index here is the branch number in fromJson's when, so reordering these names
     * would send values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id",
            "device_id",
            "display_name",
            "last_seen_ts",
            "last_seen_ip")

    /**
     * Shared by all four nullable string properties, for both reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "userId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "lastSeenTs")

    @Volatile
    private var constructorRef: Constructor<DeviceInfo>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("DeviceInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceInfo {
        var userId: String? = null
        var deviceId: String? = null
        var displayName: String? = null
        var lastSeenTs: Long = 0L
        var lastSeenIp: String? = null
        // Starts with every bit set; bits 0 to 4 stand for the five properties in declaration
        // order, and a cleared bit means that key was present.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // user_id
                    userId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // device_id
                    deviceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // display_name
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // last_seen_ts
                    lastSeenTs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastSeenTs", "last_seen_ts", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // last_seen_ip
                    lastSeenIp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // Unknown keys are dropped along with their whole value, so extra fields do
                    // not fail the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: input with only user_id and last_seen_ts ends at 0xfffffff6, not 0xffffffe0, so
        // the reflective path runs and deviceId, displayName and lastSeenIp take their defaults.
        return if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are provided, we're OK to call the constructor
            DeviceInfo(userId, deviceId, displayName, lastSeenTs, lastSeenIp)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DeviceInfo> = constructorRef ?: DeviceInfo::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The mask tells the defaults constructor which arguments to replace with defaults,
            // and the trailing null fills the marker parameter.
            localConstructor.newInstance(userId,
                    deviceId,
                    displayName,
                    lastSeenTs,
                    lastSeenIp,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DeviceInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("device_id")
        nullableStringAdapter.toJson(writer, value.deviceId)
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("last_seen_ts")
        longAdapter.toJson(writer, value.lastSeenTs)
        writer.name("last_seen_ip")
        nullableStringAdapter.toJson(writer, value.lastSeenIp)
        writer.endObject()
    }
}
