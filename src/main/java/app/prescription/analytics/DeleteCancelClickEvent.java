/*
 * Tracking event for a delete-cancel click on the prescription photo screen.
 */
package app.prescription.analytics;

import app.tracking2.TrackingEvent;

public class DeleteCancelClickEvent extends TrackingEvent {
    public DeleteCancelClickEvent() {
        super("Prescription Photo Screen", "Delete cancel click");
    }
}
