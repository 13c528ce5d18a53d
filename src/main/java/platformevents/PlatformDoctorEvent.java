/*
 * Tracks a consultation screen being shown. Its parameters come from the same helper as the click
 * event, so both events carry identical keys.
 */
package platformevents;

import app.model.media.ConsultationModel;
import app.tracking2.TrackingEvent;

import java.util.Map;

/**
 * Tracking event: a platform-only doctor's screen was shown.
 */
public class PlatformDoctorEvent extends TrackingEvent {

    public final ConsultationModel consultation;

    public PlatformDoctorEvent(ConsultationModel consultation) {
        super("Platform Doctor Screen Shown");
        this.consultation = consultation;
    }

    @Override
    public Map<String, Object> getParams() {
        // A null consultation fails inside the helper with a NullPointerException.
        return PlatformCallEvent.consultationParams(consultation);
    }
}
