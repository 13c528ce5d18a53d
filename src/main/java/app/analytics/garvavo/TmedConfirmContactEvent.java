/*
 * Tracking event that passes one fixed name to TrackingEvent and adds no fields.
 */
package app.analytics.garvavo;

import app.tracking2.TrackingEvent;

public class TmedConfirmContactEvent extends TrackingEvent {
    public TmedConfirmContactEvent() {
        super("Tmed confirm contact screen");
    }
}
