/*
 * Tracking event that passes one fixed event name to TrackingEvent and adds no fields of its own.
 */
package app.consultation.events;

import app.tracking2.TrackingEvent;

public final class ConsultationScreenEnterEvent extends TrackingEvent {
    public ConsultationScreenEnterEvent() {
        super("ConsultationFormat_Screen_Enter");
    }
}
