package org.matrix.android.sdk.internal.crypto.keysbackup.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the backed up keys of a room.
 */
@JsonClass(generateAdapter = true)
internal data class RoomKeysBackupData(
        /**
         * The key is the megolm session id, the value is the actual key data.
         */
        @Json(name = "sessions") val sessionIdToKeyBackupData: MutableMap<String, KeyBackupData> = HashMap()
)
