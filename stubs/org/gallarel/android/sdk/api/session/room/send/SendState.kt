/*
 * Stand-in for the Matrix SDK's local send state of an event (public API of the SDK copy, not
 * built): unknown (an event from the server), on its way, sent, or refused on the way.
 */
package org.gallarel.android.sdk.api.session.room.send

enum class SendState {
    UNKNOWN,
    SENDING,
    SENT,
    UNDELIVERED;

    fun isSending(): Boolean = this == SENDING

    fun isSent(): Boolean = this == SENT
}
