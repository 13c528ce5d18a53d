/*
 * Stand-in for the Matrix SDK's room internals (not built in the tree's copy): a joined room of
 * the homeserver client (ClientSession). It keeps the room's state and events from the sync and
 * from backwards pagination (/messages), computes the summary, and sends messages, media (upload,
 * then an image or file message) and typing notices; each send shows in the timeline as a local
 * echo that turns SENT, or UNDELIVERED, once the homeserver has answered.
 */
package org.matrix.android.sdk.api.session.room

import android.graphics.BitmapFactory
import android.util.Log
import androidx.lifecycle.LiveData
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Request
import org.matrix.android.sdk.api.session.ClientSession
import org.matrix.android.sdk.api.session.content.ContentAttachmentData
import org.matrix.android.sdk.api.session.events.model.Event
import org.matrix.android.sdk.api.session.room.model.Membership
import org.matrix.android.sdk.api.session.room.model.RoomSummary
import org.matrix.android.sdk.api.session.room.model.message.MessageType
import org.matrix.android.sdk.api.session.room.read.ReadService
import org.matrix.android.sdk.api.session.room.send.SendService
import org.matrix.android.sdk.api.session.room.send.SendState
import org.matrix.android.sdk.api.session.room.state.StateService
import org.matrix.android.sdk.api.session.room.timeline.ClientTimeline
import org.matrix.android.sdk.api.session.room.timeline.Timeline
import org.matrix.android.sdk.api.session.room.timeline.TimelineEvent
import org.matrix.android.sdk.api.session.room.timeline.TimelineService
import org.matrix.android.sdk.api.session.room.timeline.TimelineSettings
import org.matrix.android.sdk.api.session.room.typing.TypingService
import org.matrix.android.sdk.api.util.Optional

/**
 * Holds one joined room's events and state, taken from the sync and from backwards pages, builds
 * its summary from that state, and sends messages, media and typing notices on the session's send
 * queue. Each send is first added as a local echo, which settle later marks SENT or UNDELIVERED,
 * or drops when the sync has already brought the event, and every change is pushed to the attached
 * timelines.
 */
internal class ClientRoom(
    private val session: ClientSession,
    override val roomId: String
) : Room, SendService, TypingService, TimelineService {

    /** The room's events, oldest first; guarded by this. */
    private val events = mutableListOf<Event>()
    private val state = mutableMapOf<Pair<String?, String>, Event>()
    private var backToken: String? = null
    private var historyComplete = false
    private val timelines = CopyOnWriteArrayList<ClientTimeline>()

    // ---- Sync and pagination ----

    @Suppress("UNCHECKED_CAST")
    fun applySync(data: Map<String, Any?>) {
        val stateEvents = ((data["state"] as? Map<String, Any?>)?.get("events") as? List<Any?>).orEmpty()
        val timeline = data["timeline"] as? Map<String, Any?>
        val timelineEvents = (timeline?.get("events") as? List<Any?>).orEmpty()
        val added = mutableListOf<String>()
        synchronized(this) {
            stateEvents.mapNotNull(::toEvent).forEach(::applyState)
            if (events.isEmpty() && backToken == null) backToken = timeline?.get("prev_batch") as? String
            for (event in timelineEvents.mapNotNull(::toEvent)) {
                applyState(event)
                if (events.none { it.eventId == event.eventId }) {
                    events.add(event)
                    added.add(event.eventId!!)
                }
            }
        }
        if (added.isNotEmpty()) changed(added)
    }

    /** Loads up to count older events through /messages, before the earliest one held. */
    @Suppress("UNCHECKED_CAST")
    fun paginateBackwards(count: Int) {
        val from = synchronized(this) {
            if (historyComplete) return
            backToken
        }
        val url = session.roomUrl(roomId, "messages").apply {
            addQueryParameter("dir", "b")
            addQueryParameter("limit", count.toString())
            from?.let { addQueryParameter("from", it) }
        }.build()
        val response = session.execute(Request.Builder().url(url).build())
        val chunk = (response["chunk"] as? List<Any?>).orEmpty().mapNotNull(::toEvent)
        synchronized(this) {
            // The chunk runs newest first: its first state event of a kind is the latest.
            chunk.filter { it.stateKey != null }.forEach { state.putIfAbsent(it.type to it.stateKey!!, it) }
            val known = events.mapTo(HashSet()) { it.eventId }
            events.addAll(0, chunk.reversed().filter { known.add(it.eventId) })
            backToken = response["end"] as? String
            historyComplete = backToken == null
        }
        changed(emptyList())
    }

    @Suppress("UNCHECKED_CAST")
    private fun toEvent(json: Any?): Event? {
        val map = json as? Map<String, Any?> ?: return null
        return Event(
            type = map["type"] as? String,
            eventId = map["event_id"] as? String ?: return null,
            content = map["content"] as? Map<String, Any>,
            prevContent = (map["unsigned"] as? Map<String, Any?>)?.get("prev_content") as? Map<String, Any>,
            originServerTs = (map["origin_server_ts"] as? Number)?.toLong(),
            senderId = map["sender"] as? String,
            stateKey = map["state_key"] as? String,
            roomId = roomId,
            redacts = map["redacts"] as? String
        ).apply { sendState = SendState.SYNCED }
    }

    private fun applyState(event: Event) {
        val key = event.stateKey ?: return
        state[event.type to key] = event
    }

    fun snapshot(): List<TimelineEvent> = synchronized(this) { events.map { TimelineEvent(it) } }

    private fun changed(newEventIds: List<String>) {
        timelines.forEach { it.onRoomChanged(newEventIds) }
    }

    // ---- Summary ----

    override fun roomSummary(): RoomSummary = synchronized(this) {
        val members = state.values.filter { it.type == "m.room.member" }
        // Membership is always JOIN and notificationCount and highlightCount are always 0 here,
        // unlike the SDK, whose summary carries the user's actual membership and the unread counts
        // from the sync.
        RoomSummary(
            roomId = roomId,
            displayName = displayName(members),
            avatarUrl = state["m.room.avatar" to ""]?.content?.get("url") as? String ?: "",
            topic = state["m.room.topic" to ""]?.content?.get("topic") as? String ?: "",
            membership = Membership.JOIN,
            joinedMembersCount = members.count { it.content?.get("membership") == "join" },
            notificationCount = 0,
            highlightCount = 0,
            isEncrypted = state.containsKey("m.room.encryption" to "")
        )
    }

    /** The room's name, or else its other members' names, as the configured fallback words them. */
    private fun displayName(members: List<Event>): String {
        (state["m.room.name" to ""]?.content?.get("name") as? String)?.takeIf { it.isNotEmpty() }?.let { return it }
        val words = session.configuration.roomDisplayNameFallbackProvider
        val excluded = words.excludedUserIds(roomId) + session.myUserId
        val others = members.filter { it.stateKey !in excluded }
        fun name(member: Event) = member.content?.get("displayname") as? String ?: member.stateKey!!
        val present = others.filter { it.content?.get("membership") in setOf("join", "invite") }.map(::name).sorted()
        return when (present.size) {
            0 -> words.getNameForEmptyRoom(false, others.map(::name))
            1 -> words.getNameFor1member(present[0])
            2 -> words.getNameFor2members(present[0], present[1])
            3 -> words.getNameFor3members(present[0], present[1], present[2])
            4 -> words.getNameFor4members(present[0], present[1], present[2], present[3])
            else -> words.getNameFor4membersAndMore(present[0], present[1], present[2], present.size - 3)
        }
    }

    /**
     * This throws UnsupportedOperationException, unlike the SDK, whose room returns a LiveData of
     * its summary; readService and stateService below also throw where the SDK returns working
     * services.
     */
    override fun getRoomSummaryLive(): LiveData<Optional<RoomSummary>> =
        throw UnsupportedOperationException("A live summary is not part of this client")

    override fun readService(): ReadService =
        throw UnsupportedOperationException("Read markers are not part of this client")

    override fun stateService(): StateService =
        throw UnsupportedOperationException("State events are not sent by this client")

    override fun sendService(): SendService = this

    override fun timelineService(): TimelineService = this

    override fun typingService(): TypingService = this

    // ---- Timeline ----

    override fun createTimeline(eventId: String?, settings: TimelineSettings): Timeline = ClientTimeline(this, session.pageQueue)

    fun attach(timeline: ClientTimeline) = timelines.add(timeline)

    fun detach(timeline: ClientTimeline) = timelines.remove(timeline)

    // ---- Sending ----

    override fun sendTextMessage(text: CharSequence, msgType: String) {
        sendEvent("m.room.message", mapOf("msgtype" to msgType, "body" to text.toString()))
    }

    override fun sendEvent(eventType: String, content: Map<String, Any>?) {
        val echo = addLocalEcho(eventType, content.orEmpty())
        session.sendQueue.execute { deliver(echo, eventType, echo.content.orEmpty()) }
    }

    /**
     * Uploads the file, then sends an image or file message pointing at it, in this room and in
     * the other known rooms of roomIds. The file goes as it is (no compression).
     */
    override fun sendMedia(attachment: ContentAttachmentData, compressBeforeSending: Boolean, roomIds: Set<String>) {
        val name = attachment.name ?: attachment.queryUri.lastPathSegment ?: "file"
        val info = listOfNotNull("size" to attachment.size, attachment.mimeType?.let { "mimetype" to it }).toMap()
        val content = mapOf(
            "msgtype" to if (attachment.type == ContentAttachmentData.Type.IMAGE) MessageType.MSGTYPE_IMAGE else MessageType.MSGTYPE_FILE,
            "body" to name,
            "url" to attachment.queryUri.toString(),
            "info" to info
        )
        val targets = (listOf(this) + roomIds.mapNotNull { session.roomOrNull(it) }).distinct()
        val echoes = targets.map { it to it.addLocalEcho("m.room.message", content) }
        session.sendQueue.execute {
            val uploaded: Map<String, Any> = try {
                // compressBeforeSending is ignored, so the file's bytes are uploaded unchanged,
                // unlike the SDK, which compresses images when asked to.
                val bytes = session.context.contentResolver.openInputStream(attachment.queryUri)!!.use { it.readBytes() }
                val sentInfo = info + ("size" to bytes.size.toLong())
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                if (attachment.type == ContentAttachmentData.Type.IMAGE) BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
                val size = if (bounds.outWidth > 0) mapOf("w" to bounds.outWidth, "h" to bounds.outHeight) else emptyMap()
                content + mapOf("url" to session.upload(bytes, name, attachment.mimeType), "info" to sentInfo + size)
            } catch (e: Exception) {
                Log.w(TAG, "Upload of $name failed", e)
                echoes.forEach { (room, echo) -> room.settle(echo, null, content) }
                return@execute
            }
            echoes.forEach { (room, echo) -> room.deliver(echo, "m.room.message", uploaded) }
        }
    }

    private fun addLocalEcho(eventType: String, content: Map<String, Any>): Event {
        val echo = Event(
            type = eventType,
            eventId = LOCAL_PREFIX + UUID.randomUUID(),
            content = content,
            originServerTs = System.currentTimeMillis(),
            senderId = session.myUserId,
            roomId = roomId
        ).apply { sendState = SendState.SENDING }
        synchronized(this) { events.add(echo) }
        changed(listOf(echo.eventId!!))
        return echo
    }

    /** Sends the event; the echo takes the homeserver's event id, the content sent and SENT, or UNDELIVERED. */
    private fun deliver(echo: Event, eventType: String, content: Map<String, Any>) {
        val eventId = try {
            val url = session.roomUrl(roomId, "send", eventType, echo.eventId!!.removePrefix(LOCAL_PREFIX)).build()
            session.execute(Request.Builder().url(url).put(session.jsonBody(content)).build())["event_id"] as String
        } catch (e: Exception) {
            Log.w(TAG, "Send to $roomId failed", e)
            null
        }
        settle(echo, eventId, content)
    }

    private fun settle(echo: Event, eventId: String?, content: Map<String, Any>) {
        synchronized(this) {
            val index = events.indexOf(echo)
            if (index < 0) return
            when {
                eventId == null -> events[index] = echo.copy().apply { sendState = SendState.UNDELIVERED }
                // The sync brought the event first: the echo goes.
                events.any { it.eventId == eventId } -> events.removeAt(index)
                else -> events[index] = echo.copy(eventId = eventId, content = content).apply { sendState = SendState.SENT }
            }
        }
        changed(emptyList())
    }

    override fun userIsTyping() = sendTyping(true)

    override fun userStopsTyping() = sendTyping(false)

    private fun sendTyping(typing: Boolean) {
        session.sendQueue.execute {
            try {
                val url = session.roomUrl(roomId, "typing", session.myUserId).build()
                val body = if (typing) mapOf("typing" to true, "timeout" to TYPING_TIMEOUT_MS) else mapOf("typing" to false)
                session.execute(Request.Builder().url(url).put(session.jsonBody(body)).build())
            } catch (e: Exception) {
                Log.w(TAG, "Typing notice to $roomId failed", e)
            }
        }
    }

    companion object {
        private const val TAG = "MatrixRoom"
        private const val LOCAL_PREFIX = "\$local."
        private const val TYPING_TIMEOUT_MS = 30_000L
    }
}
