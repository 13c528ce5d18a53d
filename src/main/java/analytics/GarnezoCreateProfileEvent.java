/*
 * Analytics event for the profile-creation action on the Garnezo screen.
 */
package analytics;

import app.tracking2.TrackingEvent;

public final class GarnezoCreateProfileEvent extends TrackingEvent {
    public GarnezoCreateProfileEvent() {
        super("Garnezo Screen", "Create_Profile");
    }
}
