/*
 * Stand-in for the Matrix SDK's timeline internals (not built in the tree's copy): a live view of
 * a room of the homeserver client (ClientRoom). Once started, its listeners hear on the main
 * thread of each change of the room's events (the sync's new events, local echoes and their send
 * states, pages loaded backwards); paginate loads its page in the background, awaitPaginate loads
 * it on the same queue and returns the snapshot once it is in, and a failed page goes to
 * onTimelineFailure.
 */
package org.matrix.android.sdk.api.session.room.timeline

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import org.matrix.android.sdk.api.session.room.ClientRoom

internal class ClientTimeline(private val room: ClientRoom, private val pageQueue: Executor) : Timeline {

    private val listeners = CopyOnWriteArrayList<Timeline.Listener>()
    private val main = Handler(Looper.getMainLooper())

    override fun addListener(listener: Timeline.Listener) {
        listeners.add(listener)
    }

    override fun start() {
        room.attach(this)
        onRoomChanged(emptyList())
    }

    override fun dispose() {
        room.detach(this)
        listeners.clear()
    }

    override fun paginate(direction: Timeline.Direction, count: Int) {
        pageQueue.execute { loadPage(count) }
    }

    override suspend fun awaitPaginate(direction: Timeline.Direction, count: Int): List<TimelineEvent> {
        withContext(pageQueue.asCoroutineDispatcher()) { loadPage(count) }
        return getSnapshot()
    }

    private fun loadPage(count: Int) {
        try {
            room.paginateBackwards(count)
        } catch (e: Exception) {
            main.post { listeners.forEach { it.onTimelineFailure(e) } }
        }
    }

    override fun getSnapshot(): List<TimelineEvent> = room.snapshot()

    fun onRoomChanged(newEventIds: List<String>) {
        main.post {
            val snapshot = room.snapshot()
            if (newEventIds.isNotEmpty()) listeners.forEach { it.onNewTimelineEvents(newEventIds) }
            listeners.forEach { it.onTimelineUpdated(snapshot) }
        }
    }
}
