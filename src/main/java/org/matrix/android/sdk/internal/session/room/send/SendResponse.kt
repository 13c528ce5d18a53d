/*
 * Holds the event ID returned after a send, read from the event_id key.
 */
package org.matrix.android.sdk.internal.session.room.send

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SendResponse(
        @Json(name = "event_id") val eventId: String
)
