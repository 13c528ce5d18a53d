/*
 * Tracking event with no data of its own, created under the name ConsReport_ChatHistory_Click.
 */
package app.analytics.events;

import app.tracking2.TrackingEvent;

public final class ConsReportChatHistoryClickEvent extends TrackingEvent {
    public ConsReportChatHistoryClickEvent() {
        super("ConsReport_ChatHistory_Click");
    }
}
