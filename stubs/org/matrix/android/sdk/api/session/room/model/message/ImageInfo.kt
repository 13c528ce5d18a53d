/*
 * Stand-in for the Matrix SDK's image info of a message (public API of the SDK copy, not built):
 * the fields the chat adapter reads, under their names in the event's JSON.
 */
package org.matrix.android.sdk.api.session.room.model.message

import com.google.gson.annotations.SerializedName

data class ImageInfo(
    @SerializedName("w") val width: Int?,
    @SerializedName("h") val height: Int?,
    @SerializedName("size") val size: Long?,
    @SerializedName("mimetype") val mimeType: String?,
    @SerializedName("thumbnail_url") val thumbnailUrl: String?
)
