package org.matrix.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Informations sur un appareil et sa dernière session active.
 *
 * @property userId ID de l'utilisateur propriétaire.
 * @property deviceId ID de l'appareil.
 * @property displayName Nom public de l'appareil.
 * @property lastSeenTs Timestamp de la dernière session active.
 * @property lastSeenIp Adresse IP de la dernière session active.
 */
@JsonClass(generateAdapter = true)
data class DeviceInfo(
        @Json(name = "user_id")
        val userId: String? = null,
        @Json(name = "device_id")
        val deviceId: String? = null,
        @Json(name = "display_name")
        val displayName: String? = null,
        @Json(name = "last_seen_ts")
        val lastSeenTs: Long = 0L,
        @Json(name = "last_seen_ip")
        val lastSeenIp: String? = null
)
