/*
 * Converts file message content between JSON and MessageFileContent using Moshi. fromJson requires
 * msgtype and body, reads six optional properties into locals, and tracks in a bitmask which of
 * those appeared. If all six appeared, it calls the constructor directly. Otherwise it calls a
 * cached reflective constructor that fills the absent ones with their defaults. toJson writes all
 * eight properties in a fixed order, reusing the same delegate adapters.
 */
package org.matrix.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import jsonutil.JsonFieldErrors
import org.matrix.android.sdk.api.session.crypto.model.EncryptedFileInfo
import org.matrix.android.sdk.api.session.room.model.relation.RelationDefaultContent
import java.lang.reflect.Constructor

class MessageFileContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessageFileContent>() {
    /**
     * The index order here defines the branch numbers in fromJson, from 0 for msgtype through 7
     * for file.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msgtype", "body", "filename", "info",
            "url", "m.relates_to", "m.new_content", "file")
    /**
     * Used for both required strings, msgType and body.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "msgType")
    /**
     * Shared by filename and url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "filename")
    private val nullableFileInfoAdapter: JsonAdapter<FileInfo?> =
            moshi.adapter(FileInfo::class.java, emptySet(), "info")
    private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
            moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "newContent")
    private val nullableEncryptedFileInfoAdapter: JsonAdapter<EncryptedFileInfo?> =
            moshi.adapter(EncryptedFileInfo::class.java, emptySet(), "encryptedFileInfo")

    /**
     * Resolved the first time a parsed object lacks an optional property, then reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<MessageFileContent>? = null

    override fun toString(): String {
        // 40 is the exact length of GeneratedJsonAdapter(MessageFileContent).
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("MessageFileContent").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MessageFileContent {
        var msgType: String? = null
        var body: String? = null
        var filename: String? = null
        var info: FileInfo? = null
        var url: String? = null
        var relatesTo: RelationDefaultContent? = null
        var newContent: Map<String, Any>? = null
        var encryptedFileInfo: EncryptedFileInfo? = null
        // All bits start set. Only bits 2 to 7, for filename through encryptedFileInfo, are ever
        // cleared, because msgType and body have no mask handling and are checked separately.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Names not in options return -1 and are skipped together with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null from the adapter fails at once with unexpectedNull, and a duplicate key
                // simply overwrites the earlier value.
                0 -> msgType = stringAdapter.fromJson(reader)
                        ?: throw JsonFieldErrors.unexpectedNull("msgType", "msgtype", reader)
                // Follows the same null rule as msgtype; neither required branch touches the mask.
                1 -> body = stringAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("body",
                        "body", reader)
                2 -> {
                    filename = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    info = nullableFileInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    // The JSON key is file, but the value is stored in encryptedFileInfo.
                    encryptedFileInfo = nullableEncryptedFileInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
            }
        }
        reader.endObject()
        // Every optional property was read, so no default values are needed.
        return if (mask0 == -253) {
            // -253 is -1 minus 252, the sum of bits 4 through 128, which means every optional
            // property was present. A missing msgtype or body still throws missingProperty here,
            // after the whole object has been consumed.
            MessageFileContent(
                    msgType = msgType ?: throw JsonFieldErrors.missingProperty("msgType", "msgtype", reader),
                    body = body ?: throw JsonFieldErrors.missingProperty("body", "body", reader),
                    filename = filename,
                    info = info,
                    url = url,
                    relatesTo = relatesTo,
                    newContent = newContent,
                    encryptedFileInfo = encryptedFileInfo
            )
        } else {
            // The parameter types list the eight properties, followed by the int mask and the
            // marker type taken by the defaults-aware constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MessageFileContent> = this.constructorRef
                    ?: MessageFileContent::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, FileInfo::class.java, String::class.java,
                    RelationDefaultContent::class.java, Map::class.java,
                    EncryptedFileInfo::class.java, Integer.TYPE, JsonFieldErrors.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The required values are checked before the call, so an absent msgtype or body throws
            // rather than defaulting. Example: JSON with only msgtype, body and url gives mask0 =
            // -1 and not 16 = -17, so filename, info, relatesTo, newContent and encryptedFileInfo
            // take their defaults.
            localConstructor.newInstance(
                    msgType ?: throw JsonFieldErrors.missingProperty("msgType", "msgtype", reader),
                    body ?: throw JsonFieldErrors.missingProperty("body", "body", reader),
                    filename,
                    info,
                    url,
                    relatesTo,
                    newContent,
                    encryptedFileInfo,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MessageFileContent?) {
        // A null value is refused rather than written as JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Required and optional names are written alike; whether nulls are emitted or dropped
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("msgtype")
        stringAdapter.toJson(writer, value_.msgType)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("filename")
        nullableStringAdapter.toJson(writer, value_.filename)
        writer.name("info")
        nullableFileInfoAdapter.toJson(writer, value_.info)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, value_.relatesTo)
        writer.name("m.new_content")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.newContent)
        // encryptedFileInfo is written back under file, the same key fromJson reads it from.
        writer.name("file")
        nullableEncryptedFileInfoAdapter.toJson(writer, value_.encryptedFileInfo)
        writer.endObject()
    }
}
