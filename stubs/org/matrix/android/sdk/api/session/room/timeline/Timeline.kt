/*
 * Stand-in for the Matrix SDK's room timeline (public API of the SDK copy, not built): the calls
 * and the listener the chat adapter uses.
 */
package org.matrix.android.sdk.api.session.room.timeline

interface Timeline {
    fun start()
    fun dispose()
    fun addListener(listener: Listener)
    fun paginate(direction: Direction, count: Int)
    suspend fun awaitPaginate(direction: Direction, count: Int): List<TimelineEvent>
    fun getSnapshot(): List<TimelineEvent>

    enum class Direction {
        BACKWARDS
    }

    interface Listener {
        fun onTimelineUpdated(snapshot: List<TimelineEvent>)
        fun onTimelineFailure(throwable: Throwable)
        fun onNewTimelineEvents(eventIds: List<String>)
    }
}
