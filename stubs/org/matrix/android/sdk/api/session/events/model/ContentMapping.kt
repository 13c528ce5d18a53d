/*
 * Stand-in for the Matrix SDK's mapping of an event's content to a model class (public API of the
 * SDK copy, whose JSON setup is not built): the content map is read through Gson into the model's
 * fields by their JSON names; content that does not fit the model gives null.
 */
package org.matrix.android.sdk.api.session.events.model

import com.google.gson.Gson
import com.google.gson.JsonParseException

@PublishedApi
internal val contentGson = Gson()

inline fun <reified T> Map<String, Any>?.toModel(): T? {
    if (this == null) return null
    return try {
        contentGson.fromJson(contentGson.toJsonTree(this), T::class.java)
    } catch (e: JsonParseException) {
        null
    }
}
