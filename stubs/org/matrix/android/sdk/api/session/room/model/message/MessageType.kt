/*
 * Stand-in for the Matrix SDK's message types (public API of the SDK copy, not built): the
 * msgtype values the chat adapter maps.
 */
package org.matrix.android.sdk.api.session.room.model.message

object MessageType {
    const val MSGTYPE_TEXT = "m.text"
    const val MSGTYPE_IMAGE = "m.image"
    const val MSGTYPE_FILE = "m.file"
}
