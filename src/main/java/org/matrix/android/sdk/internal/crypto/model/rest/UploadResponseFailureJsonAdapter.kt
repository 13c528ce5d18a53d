/*
 * Parses and writes UploadResponseFailure, whose three properties status, errcode and message are
 * all required and non-null. fromJson collects each one into a nullable local and rejects an
 * explicit JSON null as soon as it is read. After the object closes, it rejects any key that never
 * appeared, so no default constructor or presence mask is needed. toJson writes the three keys in
 * a fixed order.
 */
package org.matrix.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class UploadResponseFailureJsonAdapter(moshi: Moshi) : JsonAdapter<UploadResponseFailure>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "errcode",
            "message")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "status")
    /**
     * Shared by errcode and message, although it is requested under the errCode name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "errCode")

    /**
     * 43 characters: 21 for the prefix, 21 for the class name and one for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("UploadResponseFailure").append(')') }

    override fun fromJson(reader: JsonReader): UploadResponseFailure {
        var status: Int? = null
        var errCode: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once with the reader's path, rather than waiting for
                // the missing-property check below.
                0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                        reader)
                1 -> errCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errCode",
                        "errcode", reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in property order, so an object lacking both status and message
        // fails by naming status.
        return UploadResponseFailure(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                errCode = errCode ?: throw Util.missingProperty("errCode", "errcode", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UploadResponseFailure?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("errcode")
        stringAdapter.toJson(writer, value_.errCode)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
