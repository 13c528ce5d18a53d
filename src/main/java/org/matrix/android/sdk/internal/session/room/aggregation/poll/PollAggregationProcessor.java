/*
 * Declares handlers for poll start, response and end events. Each takes a Realm and the event and
 * returns a boolean, and only the end handler also receives room power levels.
 */
package org.matrix.android.sdk.internal.session.room.aggregation.poll;

import io.realm.Realm;

import org.matrix.android.sdk.api.session.Session;
import org.matrix.android.sdk.api.session.events.model.Event;
import org.matrix.android.sdk.api.session.room.powerlevels.RoomPowerLevels;

public interface PollAggregationProcessor {
    boolean handlePollEndEvent(Session session, RoomPowerLevels roomPowerLevels, Realm realm, Event event);

    boolean handlePollResponseEvent(Session session, Realm realm, Event event);

    boolean handlePollStartEvent(Realm realm, Event event);
}
