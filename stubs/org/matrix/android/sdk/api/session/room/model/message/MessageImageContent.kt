/*
 * Stand-in for the Matrix SDK's image message content (public API of the SDK copy, not built):
 * the fields the chat adapter reads, under their names in the event's JSON.
 */
package org.matrix.android.sdk.api.session.room.model.message

import com.google.gson.annotations.SerializedName

data class MessageImageContent(
    @SerializedName("body") val body: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("info") val info: ImageInfo?
)
