/*
 * Converts SearchResponseRoomEvents to and from JSON under the keys "results", "count",
 * "highlights" and "next_batch". fromJson reads keys in any order, passes each value to a nullable
 * child adapter built from Moshi at construction, and clears one bit of mask0 for each key it
 * sees. If all four keys appeared it calls the constructor directly; otherwise it uses the
 * reflective defaults constructor cached in constructorRef. toJson writes the four keys in a fixed
 * order.
 */
package org.matrix.android.sdk.internal.session.search.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import jsonutil.JsonFieldErrors
import java.lang.reflect.Constructor

internal class SearchResponseRoomEventsJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponseRoomEvents>() {
    private val options: JsonReader.Options = JsonReader.Options.of("results", "count",
            "highlights", "next_batch")

    /**
     * Built for List<SearchResponseItem>, so each element goes through the adapter Moshi resolves
     * for SearchResponseItem.
     */
    private val nullableListOfSearchResponseItemAdapter:
            JsonAdapter<List<SearchResponseItem>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, SearchResponseItem::class.java), emptySet(), "results")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "count")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "highlights")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "nextBatch")

    @Volatile
    private var constructorRef: Constructor<SearchResponseRoomEvents>? = null

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("SearchResponseRoomEvents").append(')')
        }

    override fun fromJson(reader: JsonReader): SearchResponseRoomEvents? {
        var results: List<SearchResponseItem>? = null
        var count: Int? = null
        var highlights: List<String>? = null
        var nextBatch: String? = null
        // Each bit cleared marks an optional parameter that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    results = nullableListOfSearchResponseItemAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // An explicit JSON null still clears the bit and passes null, which matches
                    // the property's null default.
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    highlights = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    nextBatch = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 is -1 with the low four bits cleared, which is reached only when every key
        // appeared. For example, JSON with just "results" and "count" gives 0xFFFFFFFC, which
        // leaves bits 2 and 3 set, so highlights and nextBatch fall back to null.
        return if (mask0 == 0xFFFFFFF0.toInt()) {
            SearchResponseRoomEvents(results, count, highlights, nextBatch)
        } else {
            // Some optional fields were absent: use the synthetic constructor that applies the defaults.
            val localConstructor = constructorRef
                    ?: SearchResponseRoomEvents::class.java.getDeclaredConstructor(
                            List::class.java,
                            Int::class.javaObjectType,
                            List::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            JsonFieldErrors.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and the mask passed before it selects
            // which of the four arguments are replaced by defaults.
            localConstructor.newInstance(
                    results,
                    count,
                    highlights,
                    nextBatch,
                    mask0,
                    null)
        }
    }

    /**
     * Names are emitted in a fixed order and null properties go to their nullable adapters.
     * Whether a null pair appears in the output depends on the writer's null setting.
     */
    override fun toJson(writer: JsonWriter, value: SearchResponseRoomEvents?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("results")
        nullableListOfSearchResponseItemAdapter.toJson(writer, value.results)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("highlights")
        nullableListOfStringAdapter.toJson(writer, value.highlights)
        writer.name("next_batch")
        nullableStringAdapter.toJson(writer, value.nextBatch)
        writer.endObject()
    }
}
