/*
 * Stand-in for the Matrix SDK's typing notices of a room (public API of the SDK copy, not built).
 */
package org.matrix.android.sdk.api.session.room.typing

interface TypingService {
    fun userIsTyping()
    fun userStopsTyping()
}
