/*
 * Tracking event for a delete click on the prescription photo screen.
 */
package app.prescription.analytics;

import app.tracking2.TrackingEvent;

public class DeleteClickEvent extends TrackingEvent {
    public DeleteClickEvent() {
        super("Prescription Photo Screen", "Delete click");
    }
}
