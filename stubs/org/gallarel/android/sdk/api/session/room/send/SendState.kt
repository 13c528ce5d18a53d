/*
 * Stand-in for the Matrix SDK's local send state of an event (public API of the SDK copy, not
 * built): unknown (an event from the server), on its way, or sent.
 */
package org.gallarel.android.sdk.api.session.room.send

enum class SendState {
    UNKNOWN,
    SENDING,
    SENT;

    fun isSending(): Boolean = this == SENDING

    fun isSent(): Boolean = this == SENT
}
