/*
 * Converts the target-user object inside a call-replacement body between JSON and
 * CallReplacesContent.TargetUser. fromJson accepts keys in any order and skips unknown ones. It
 * requires a non-null id, while display_name and avatar_url may be null or absent. toJson always
 * writes all three keys in a fixed order.
 */
package org.matrix.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import jsonutil.JsonFieldErrors
import java.io.IOException

class CallReplacesContent_TargetUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CallReplacesContent.TargetUser>() {
    /**
     * selectName returns these positions 0 to 2, which the when branches in fromJson use.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "display_name", "avatar_url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "displayName")
    override fun toString(): String = "GeneratedJsonAdapter(CallReplacesContent.TargetUser)"
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CallReplacesContent.TargetUser {
        var id: String? = null
        var displayName: String? = null
        var avatarUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for id throws at once.
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("id", "id", reader)
                1 -> displayName = nullableStringAdapter.fromJson(reader)
                2 -> avatarUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An absent id throws a missing-property error; absent optional keys stay null, because no
        // default mask is tracked.
        return CallReplacesContent.TargetUser(
            id = id ?: throw JsonFieldErrors.missingProperty("id", "id", reader),
            displayName = displayName,
            avatarUrl = avatarUrl
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CallReplacesContent.TargetUser?) {
        // Writing a null TargetUser throws; the nullSafe() wrapper is needed for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("avatar_url")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)
        writer.endObject()
    }
}
