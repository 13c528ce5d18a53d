package org.gallarel.android.sdk.api.session.events.model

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
)
