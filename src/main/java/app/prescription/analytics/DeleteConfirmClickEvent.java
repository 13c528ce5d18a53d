/*
 * Tracking event for a delete-confirm click on the prescription photo screen.
 */
package app.prescription.analytics;

import app.tracking2.TrackingEvent;

public class DeleteConfirmClickEvent extends TrackingEvent {
    public DeleteConfirmClickEvent() {
        super("Prescription Photo Screen", "Delete confirm click");
    }
}
