package org.matrix.android.sdk.api.session.events.model

import org.matrix.android.sdk.api.session.room.send.SendState

/**
 * A room event as the homeserver sends it (see EventJsonAdapter for the JSON names): its type,
 * id, content (and the content it replaced), server time, sender, state key, room, unsigned data
 * and the event it redacts.
 */
data class Event(
        val type: String? = null,
        val eventId: String? = null,
        val content: Map<String, Any>? = null,
        val prevContent: Map<String, Any>? = null,
        val originServerTs: Long? = null,
        val senderId: String? = null,
        val stateKey: String? = null,
        val roomId: String? = null,
        val unsignedData: UnsignedData? = null,
        val redacts: String? = null
) {
    /**
     * Where a local event stands on its way to the server; one that came from the server is
     * SYNCED.
     */
    var sendState: SendState = SendState.UNKNOWN

    /**
     * The content in the clear. Nothing is decrypted in this build, so it is the event's content.
     */
    fun getClearContent(): Map<String, Any>? = content
}
