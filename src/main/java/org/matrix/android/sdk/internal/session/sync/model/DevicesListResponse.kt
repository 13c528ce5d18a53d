package org.matrix.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonClass

/**
 * Réponse contenant la liste des appareils.
 *
 * @property devices Liste des appareils.
 */
@JsonClass(generateAdapter = true)
data class DevicesListResponse(
        val devices: List<DeviceInfo>? = null
)
