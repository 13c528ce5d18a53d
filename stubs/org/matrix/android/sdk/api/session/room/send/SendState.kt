/*
 * Stand-in for the Matrix SDK's local send state of an event (public API of the SDK copy, not
 * built): unknown, on its way, sent, refused on the way, or received from the server (synced).
 */
package org.matrix.android.sdk.api.session.room.send

enum class SendState {
    UNKNOWN,
    SENDING,
    SENT,
    UNDELIVERED,
    SYNCED;

    fun isSending(): Boolean = this == SENDING

    fun isSent(): Boolean = this == SENT || this == SYNCED
}
