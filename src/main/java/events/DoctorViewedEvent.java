package events;

import app.model.media.ConsultationModel;
import app.tracking2.TrackingEvent;

/**
 * Sent when the user picks a doctor in a specialty's doctor list; the payload is the
 * consultation's contract id.
 */
public final class DoctorViewedEvent extends TrackingEvent {
    public DoctorViewedEvent(ConsultationModel model) {
        super("Taxonomy_Doctor_Click", model.getId());
    }
}
