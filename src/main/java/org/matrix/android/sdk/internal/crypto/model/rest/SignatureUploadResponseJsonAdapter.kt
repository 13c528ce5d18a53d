/*
 * Reads and writes SignatureUploadResponse as a JSON object with one optional "failures" key,
 * which maps user ids to device ids to failure details. fromJson records in a bit mask whether the
 * key was seen. It then calls either the primary constructor or a reflective default-argument
 * constructor, which is looked up once and cached in constructorRef. Nested failure objects go
 * through a map adapter that Moshi builds when this adapter is created. That map adapter relies on
 * whichever adapter Moshi resolves for UploadResponseFailure.
 */
package org.matrix.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class SignatureUploadResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SignatureUploadResponse>() {
    /**
     * Volatile so that a constructor found by one thread is visible to the others; if two threads
     * race, both store an equivalent reference.
     */
    @Volatile
    private var constructorRef: Constructor<SignatureUploadResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("failures")
    private val nullableMapOfStringMapOfStringUploadResponseFailureAdapter:
            JsonAdapter<Map<String, Map<String, UploadResponseFailure>>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Types.newParameterizedType(Map::class.java, String::class.java,
            UploadResponseFailure::class.java)), emptySet(), "failures")

    /**
     * The capacity of 45 is the exact length: 21 characters for the prefix, 23 for the class name
     * and one for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("SignatureUploadResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): SignatureUploadResponse {
        var failures: Map<String, Map<String, UploadResponseFailure>>? = null
        // All bits set means every parameter uses its default; clearing bit 0 (giving -2) tells
        // the constructor that failures was supplied, even if its JSON value was null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    failures = nullableMapOfStringMapOfStringUploadResponseFailureAdapter.fromJson(reader)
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
            return SignatureUploadResponse(failures = failures)
        }
        // Absent properties take their defaults through the synthetic constructor.
        val localConstructor: Constructor<SignatureUploadResponse> = this.constructorRef
                ?: SignatureUploadResponse::class.java.getDeclaredConstructor(Map::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        return localConstructor.newInstance(failures, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: SignatureUploadResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("failures")
        nullableMapOfStringMapOfStringUploadResponseFailureAdapter.toJson(writer, value_.failures)
        writer.endObject()
    }
}
