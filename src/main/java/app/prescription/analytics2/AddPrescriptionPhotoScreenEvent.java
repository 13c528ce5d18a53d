package app.prescription.analytics2;

import app.tracking2.TrackingEvent;

/**
 * Sent when the add-photo screen of a prescription opens.
 */
public class AddPrescriptionPhotoScreenEvent extends TrackingEvent {
    public AddPrescriptionPhotoScreenEvent() {
        super("Add Prescription Photo Screen", "Screen enter");
    }
}
