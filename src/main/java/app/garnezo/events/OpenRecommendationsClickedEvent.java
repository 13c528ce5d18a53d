package app.garnezo.events;

import app.tracking2.TrackingEvent;

/**
 * Sent when the user opens the doctor's recommendations from a consultation report.
 */
public final class OpenRecommendationsClickedEvent extends TrackingEvent {
    public OpenRecommendationsClickedEvent() {
        super("Garnezo_OpenRecommendations_Click");
    }
}
