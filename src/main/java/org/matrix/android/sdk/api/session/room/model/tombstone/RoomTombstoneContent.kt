package org.matrix.android.sdk.api.session.room.model.tombstone

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Content of a room tombstone state event.
 */
@JsonClass(generateAdapter = true)
data class RoomTombstoneContent(
        /**
         * Message body of the tombstone.
         */
        @Json(name = "body") val body: String? = null,
        /**
         * Id of the room replacing this one; has no default value.
         */
        @Json(name = "replacement_room") val replacementRoomId: String?
)
