package app.garnezo.events;

import app.tracking2.TrackingEvent;

/**
 * Sent when the consultations screen opens its reports tab.
 */
public final class GarnezoReportsScreenEvent extends TrackingEvent {
    public GarnezoReportsScreenEvent() {
        super("Garnezo_Reports_Screen");
    }
}
