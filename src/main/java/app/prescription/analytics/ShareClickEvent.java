/*
 * Tracking event for a share click on the prescription photo screen.
 */
package app.prescription.analytics;

import app.tracking2.TrackingEvent;

public class ShareClickEvent extends TrackingEvent {
    public ShareClickEvent() {
        super("Prescription Photo Screen", "Share click");
    }
}
