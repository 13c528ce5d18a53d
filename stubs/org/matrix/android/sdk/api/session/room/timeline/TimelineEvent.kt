/*
 * Stand-in for the Matrix SDK's timeline event (public API of the SDK copy, not built): the event
 * it wraps.
 */
package org.matrix.android.sdk.api.session.room.timeline

import org.matrix.android.sdk.api.session.events.model.Event

data class TimelineEvent(val root: Event)
