package app.garnezo.events;

import app.tracking2.TrackingEvent;

/**
 * Sent when the recommendations screen is opened from the consultations screen.
 */
public final class OpenRecommendationsScreenEvent extends TrackingEvent {
    public OpenRecommendationsScreenEvent() {
        super("Garnezo_Recommendations_Screen");
    }
}
