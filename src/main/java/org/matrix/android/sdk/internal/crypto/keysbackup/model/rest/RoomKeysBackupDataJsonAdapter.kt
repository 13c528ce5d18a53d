/*
 * Converts RoomKeysBackupData to and from a JSON object whose one "sessions" member holds the map
 * from session id to key data. The map itself is handled by an adapter obtained from Moshi.
 * fromJson records in a bit mask whether "sessions" was read, then picks either the plain
 * constructor or a cached reflective defaults constructor.
 */
package org.matrix.android.sdk.internal.crypto.keysbackup.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class RoomKeysBackupDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RoomKeysBackupData>() {
    /**
     * The defaults constructor is looked up lazily and cached here. It is volatile so other
     * threads see the cached value, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RoomKeysBackupData>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("sessions")
    private val mutableMapOfStringKeyBackupDataAdapter: JsonAdapter<MutableMap<String, KeyBackupData>> =
            moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, KeyBackupData::class.java),
            emptySet(), "sessionIdToKeyBackupData")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("RoomKeysBackupData").append(')') }

    override fun fromJson(reader: JsonReader): RoomKeysBackupData {
        // Each set bit marks a parameter left to its default. Bit 0 is sessions and is cleared
        // once the key is read, so {"sessions":{}} ends at -1 and -2 = -2.
        var mask0 = -1
        var sessionIdToKeyBackupData: MutableMap<String, KeyBackupData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here instead of falling back to the default. A
                    // repeated key overwrites the earlier map.
                    sessionIdToKeyBackupData = mutableMapOfStringKeyBackupDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionIdToKeyBackupData",
                            "sessions", reader)
                    mask0 = mask0 and -2
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means the key was present, so the normal constructor receives the map. For {} mask0
        // stays -1, and the branch below lets the constructor supply an empty HashMap.
        if (mask0 == -2) {
            @Suppress("UNCHECKED_CAST")
            return RoomKeysBackupData(sessionIdToKeyBackupData as MutableMap<String, KeyBackupData>)
        } else {
            // Missing values are filled in by the synthetic defaults constructor
            val localConstructor: Constructor<RoomKeysBackupData> = this.constructorRef
                    ?: RoomKeysBackupData::class.java.getDeclaredConstructor(MutableMap::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // The trailing null fills the marker parameter that the synthetic constructor
            // requires.
            return localConstructor.newInstance(sessionIdToKeyBackupData, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RoomKeysBackupData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessions")
        mutableMapOfStringKeyBackupDataAdapter.toJson(writer, value_.sessionIdToKeyBackupData)
        writer.endObject()
    }
}
