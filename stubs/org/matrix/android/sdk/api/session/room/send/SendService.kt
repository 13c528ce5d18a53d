/*
 * Stand-in for the Matrix SDK's send service (public API of the SDK copy, not built): the sends
 * the chat adapter queues.
 */
package org.matrix.android.sdk.api.session.room.send

import org.matrix.android.sdk.api.session.content.ContentAttachmentData

interface SendService {
    fun sendEvent(eventType: String, content: Map<String, Any>?)
    fun sendTextMessage(text: CharSequence, msgType: String)
    fun sendMedia(attachment: ContentAttachmentData, compressBeforeSending: Boolean, roomIds: Set<String>)
}
