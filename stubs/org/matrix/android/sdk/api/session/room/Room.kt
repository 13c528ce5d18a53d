/*
 * Stand-in for the Matrix SDK's room (public API of the SDK copy, not built): the room's summary
 * and the services the chat adapter calls.
 */
package org.matrix.android.sdk.api.session.room

import androidx.lifecycle.LiveData
import org.matrix.android.sdk.api.session.room.model.RoomSummary
import org.matrix.android.sdk.api.session.room.read.ReadService
import org.matrix.android.sdk.api.session.room.send.SendService
import org.matrix.android.sdk.api.session.room.state.StateService
import org.matrix.android.sdk.api.session.room.timeline.TimelineService
import org.matrix.android.sdk.api.session.room.typing.TypingService
import org.matrix.android.sdk.api.util.Optional

interface Room {
    val roomId: String

    fun roomSummary(): RoomSummary?
    fun getRoomSummaryLive(): LiveData<Optional<RoomSummary>>
    fun readService(): ReadService
    fun stateService(): StateService
    fun sendService(): SendService
    fun timelineService(): TimelineService
    fun typingService(): TypingService
}
