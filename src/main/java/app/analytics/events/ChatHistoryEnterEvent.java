/*
 * Tracking event with no data of its own, created under the name ChatHistory_Enter.
 */
package app.analytics.events;

import app.tracking2.TrackingEvent;

public final class ChatHistoryEnterEvent extends TrackingEvent {
    public ChatHistoryEnterEvent() {
        super("ChatHistory_Enter");
    }
}
