/*
 * Holds a call reject signal under its JSON key names; callId is required, partyId and reason
 * default to null, and version has no default.
 */
package org.matrix.android.sdk.api.session.room.model.call

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallRejectContent(
    @Json(name = "call_id")
    override val callId: String,
    @Json(name = "party_id")
    override val partyId: String? = null,
    @Json(name = "version")
    override val version: String?,
    @Json(name = "reason")
    val reason: EndCallReason? = null
) : CallSignalingContent
