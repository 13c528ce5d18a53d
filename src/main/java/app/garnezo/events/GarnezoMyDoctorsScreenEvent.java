package app.garnezo.events;

import app.tracking2.TrackingEvent;

/**
 * Sent when the consultations screen opens its my-doctors tab.
 */
public final class GarnezoMyDoctorsScreenEvent extends TrackingEvent {
    public GarnezoMyDoctorsScreenEvent() {
        super("Garnezo_MyDoctors_Screen");
    }
}
