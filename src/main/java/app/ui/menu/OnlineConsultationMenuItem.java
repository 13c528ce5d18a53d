/*
 * A TrackingEvent that passes the single string "Online Consultation" to its superclass.
 */
package app.ui.menu;

import app.tracking2.TrackingEvent;

public class OnlineConsultationMenuItem extends TrackingEvent {

    public OnlineConsultationMenuItem() {
        super("Online Consultation");
    }
}
