package app.garnezo.events;

import app.tracking2.TrackingEvent;

/**
 * Sent with LoginButtonClickedEvent when sign-in is started from the consultations screen.
 */
public final class GarnezoLoginClickedEvent extends TrackingEvent {
    public GarnezoLoginClickedEvent() {
        super("Garnezo_Login_Click");
    }
}
