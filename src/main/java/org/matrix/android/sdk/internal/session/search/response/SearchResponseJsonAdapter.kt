/*
 * Converts the top-level search reply between JSON and SearchResponse, whose single key
 * "search_categories" maps to searchCategories and is parsed by a child adapter taken from Moshi.
 * The property is required and has no default, so fromJson needs no bit mask and calls the
 * constructor directly.
 */
package org.matrix.android.sdk.internal.session.search.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonutil.JsonFieldErrors

class SearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("search_categories")

    private val searchResponseCategoriesAdapter: JsonAdapter<SearchResponseCategories> =
            moshi.adapter(SearchResponseCategories::class.java, emptySet(),
            "searchCategories")

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("SearchResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): SearchResponse {
        var searchCategories: SearchResponseCategories? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null value fails at once, and a later duplicate key overwrites an
                // earlier one.
                0 -> searchCategories = searchResponseCategoriesAdapter.fromJson(reader)
                        ?: throw JsonFieldErrors.unexpectedNull("searchCategories", "search_categories",
                                reader)
                -1 -> {
                    // Unrecognised keys are skipped together with their values, so extra server
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // searchCategories is null here only when the key never appeared, so an empty object {}
        // throws the missing-property error.
        return SearchResponse(searchCategories = searchCategories ?: throw JsonFieldErrors.missingProperty( "searchCategories", "search_categories", reader))
    }

    override fun toJson(writer: JsonWriter, value: SearchResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("search_categories")
        searchResponseCategoriesAdapter.toJson(writer, value.searchCategories)
        writer.endObject()
    }
}
