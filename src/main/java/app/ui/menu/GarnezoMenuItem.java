/*
 * A TrackingEvent that passes the single string "Garnezo" to its superclass constructor.
 */
package app.ui.menu;

import app.tracking2.TrackingEvent;

public class GarnezoMenuItem extends TrackingEvent {

    public GarnezoMenuItem() {
        super("Garnezo");
    }
}
