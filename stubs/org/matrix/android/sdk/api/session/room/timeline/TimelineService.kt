/*
 * Stand-in for the Matrix SDK's timeline service (public API of the SDK copy, not built).
 */
package org.matrix.android.sdk.api.session.room.timeline

interface TimelineService {
    fun createTimeline(eventId: String?, settings: TimelineSettings): Timeline
}
