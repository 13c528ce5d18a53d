/*
 * Stand-in for the Matrix SDK's file to send (public API of the SDK copy, not built): the fields
 * the chat adapter fills.
 */
package org.matrix.android.sdk.api.session.content

import android.net.Uri

data class ContentAttachmentData(
    val size: Long,
    val mimeType: String?,
    val type: Type,
    val name: String?,
    val queryUri: Uri
) {
    enum class Type {
        FILE,
        IMAGE,
        AUDIO,
        VIDEO
    }
}
