/*
 * Reads and writes TokensChunkResponse<T> as a JSON object with start, end and chunk keys, where
 * the element type of chunk is supplied at runtime. The types array carries the argument for T and
 * is used once to build the List<T> adapter. fromJson records present keys in a bit mask. When any
 * key is missing, it calls the default-argument constructor by reflection, so the missing ones
 * take their declared null defaults, and caches that constructor in constructorRef.
 */
package org.matrix.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import kotlin.jvm.internal.DefaultConstructorMarker

class TokensChunkResponseJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<TokensChunkResponse<T>>() {
    init {
        // Exactly one type argument is accepted, the one for T, since types[0] is read below.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T]," + " but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("start", "end", "chunk")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "start")
    private val nullableListOfTNullableAnyAdapter: JsonAdapter<List<T>?> = moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "chunk")

    @Volatile private var constructorRef: Constructor<TokensChunkResponse<T>>? = null

    /**
     * 41 is the exact length of GeneratedJsonAdapter(TokensChunkResponse).
     */
    override fun toString() =
            StringBuilder(41).run { append("GeneratedJsonAdapter(").append("TokensChunkResponse").append(')') }.toString()

    override fun fromJson(reader: JsonReader): TokensChunkResponse<T> {
        reader.beginObject()
        var start: String? = null
        var end: String? = null
        var chunk: List<T>? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    start = nullableStringAdapter.fromJson(reader)
                    // 0x1u.inv().toInt() is -2, all bits but bit 0, so this clears only the start
                    // bit; end and chunk use bits 1 and 2 the same way.
                    mask0 = mask0 and (0x1u.inv().toInt())
                }
                1 -> {
                    end = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2u.inv().toInt())
                }
                2 -> {
                    chunk = nullableListOfTNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4u.inv().toInt())
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three bits are cleared. For {"start":"s1","chunk":[]}, mask0 ends
        // as 0xfffffffa with bit 1 still set, so the reflective call leaves end at its default
        // null.
        if (mask0 == (0xfffffff8u).toInt()) {
            return TokensChunkResponse(start, end, chunk)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef
                    ?: (TokensChunkResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, java.util.List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                            as Constructor<TokensChunkResponse<T>>)
                            .also { this.constructorRef = it }
            return localConstructor.newInstance(start, end, chunk, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TokensChunkResponse<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start")
        nullableStringAdapter.toJson(writer, value_.start)
        writer.name("end")
        nullableStringAdapter.toJson(writer, value_.end)
        writer.name("chunk")
        nullableListOfTNullableAnyAdapter.toJson(writer, value_.chunk)
        writer.endObject()
    }
}
