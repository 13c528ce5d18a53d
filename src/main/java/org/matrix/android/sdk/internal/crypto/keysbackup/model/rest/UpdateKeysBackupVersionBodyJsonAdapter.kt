/*
 * Converts UpdateKeysBackupVersionBody to and from a JSON object with "algorithm", "auth_data" and
 * an optional "version", using one Moshi adapter per field type. fromJson reads members in any
 * order into locals and skips unknown names. It then requires algorithm and auth_data, and builds
 * the object either directly or through a cached reflective constructor, depending on whether
 * "version" appeared. toJson writes all three names in a fixed order.
 */
package org.matrix.android.sdk.internal.crypto.keysbackup.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class UpdateKeysBackupVersionBodyJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UpdateKeysBackupVersionBody>() {
    /**
     * Cached on the first parse that lacks "version". It is volatile so threads see the cached
     * value, and a race merely repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateKeysBackupVersionBody>? = null

    /**
     * selectName returns the index of the matched name, 0 to 2, or -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("algorithm", "auth_data",
            "version")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "algorithm")
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "authData")
    /**
     * Kept separate from stringAdapter because this adapter accepts JSON null, which version may
     * carry.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "version")

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("UpdateKeysBackupVersionBody").append(')') }

    override fun fromJson(reader: JsonReader): UpdateKeysBackupVersionBody {
        // Only bit 2, the version parameter, is ever cleared, since algorithm and authData have no
        // defaults. Reading version gives -1 and -5 = -5.
        var mask0 = -1
        var algorithm: String? = null
        var authData: Map<String, Any>? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Explicit nulls for the required fields throw at once, while absent keys are
                // caught after the loop by missingProperty. A repeated key overwrites the earlier
                // value.
                0 -> algorithm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("algorithm",
                        "algorithm", reader)
                1 -> authData = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authData",
                        "auth_data", reader)
                2 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When version is present the direct call is used, which avoids reflection. Without it bit
        // 2 stays set, and the constructor substitutes the null default.
        if (mask0 == -5) {
            return UpdateKeysBackupVersionBody(
                    algorithm = algorithm ?: throw Util.missingProperty("algorithm", "algorithm",
                            reader),
                    authData = authData ?: throw Util.missingProperty("authData", "auth_data", reader),
                    version = version
                )
        } else {
            // Missing values are filled in by the synthetic defaults constructor
            val localConstructor: Constructor<UpdateKeysBackupVersionBody> = this.constructorRef
                    ?: UpdateKeysBackupVersionBody::class.java.getDeclaredConstructor(String::class.java,
                            Map::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Required fields are checked here as well, so a body missing "algorithm" fails
            // whichever branch runs. The trailing null fills the synthetic marker parameter.
            return localConstructor.newInstance(
                    algorithm ?: throw Util.missingProperty("algorithm", "algorithm", reader),
                    authData ?: throw Util.missingProperty("authData", "auth_data", reader),
                    version,
                    mask0,
                    null
                )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateKeysBackupVersionBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("algorithm")
        stringAdapter.toJson(writer, value_.algorithm)
        writer.name("auth_data")
        mapOfStringAnyAdapter.toJson(writer, value_.authData)
        // The name is always written. A null version reaches the writer as a null value, and
        // whether it appears in the output depends on the writer's serializeNulls setting.
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
