/*
 * Converts one search result between JSON and SearchResponseItem, mapping the keys "rank",
 * "result" and "context" onto rank, event and context. fromJson reads keys in any order and hands
 * each value to a child adapter taken from Moshi in the constructor. It records which optional
 * keys appeared in a bit mask, and that mask chooses between the plain constructor and a
 * reflective defaults constructor cached in constructorRef. toJson writes the three keys back in a
 * fixed order.
 */
package org.matrix.android.sdk.internal.session.search.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonutil.JsonFieldErrors
import org.matrix.android.sdk.api.session.events.model.Event
import java.lang.reflect.Constructor

class SearchResponseItemJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponseItem>() {
    /**
     * The order of keys here fixes the indices matched in fromJson: 0 is rank, 1 is result and 2
     * is context.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rank", "result", "context")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
            Double::class.javaObjectType,
            emptySet(), "rank")

    private val eventAdapter: JsonAdapter<Event> = moshi.adapter(Event::class.java,
            emptySet(), "event")

    private val nullableSearchResponseEventContextAdapter:
            JsonAdapter<SearchResponseEventContext?> =
            moshi.adapter(SearchResponseEventContext::class.java, emptySet(),
            "context")

    @Volatile
    private var constructorRef: Constructor<SearchResponseItem>? = null

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("SearchResponseItem").append(')')
        }

    override fun fromJson(reader: JsonReader): SearchResponseItem? {
        var rank: Double? = null
        var event: Event? = null
        var context: SearchResponseEventContext? = null
        // Each bit cleared marks an optional parameter that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rank = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                // The required event never touches the mask. An explicit JSON null throws here,
                // while a key that is absent altogether is caught after the loop.
                1 -> event = eventAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("event",
                        "result", reader)
                2 -> {
                    context = nullableSearchResponseEventContextAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown keys are consumed whole, so the reader stays aligned on the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // 5.inv() is the mask with bit 0 (rank) and bit 2 (context) cleared, so the plain
        // constructor runs only when both keys appeared. For example, JSON holding only "result"
        // leaves mask0 at -1, and the else branch passes -1 so that both optional parameters take
        // their declared defaults.
        return if (mask0 == 5.inv()) {
            SearchResponseItem(rank, event ?: throw JsonFieldErrors.missingProperty("event",
                    "result", reader), context)
        } else {
            // Some optional fields were absent: use the synthetic constructor that applies the defaults.
            val localConstructor = constructorRef
                    ?: SearchResponseItem::class.java.getDeclaredConstructor(Double::class.javaObjectType,
                            Event::class.java,
                            SearchResponseEventContext::class.java,
                            Int::class.javaPrimitiveType,
                            JsonFieldErrors.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the constructor marker slot, and mask0 tells the Kotlin
            // defaults constructor which parameters to replace.
            localConstructor.newInstance(rank,
                    event
                    ?: throw JsonFieldErrors.missingProperty("event", "result", reader),
                    context,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SearchResponseItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("rank")
        nullableDoubleAdapter.toJson(writer, value.rank)
        writer.name("result")
        eventAdapter.toJson(writer, value.event)
        writer.name("context")
        nullableSearchResponseEventContextAdapter.toJson(writer, value.context)
        writer.endObject()
    }
}
