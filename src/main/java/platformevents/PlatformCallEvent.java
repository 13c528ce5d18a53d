package platformevents;

import app.model.media.ConsultationModel;
import app.tracking2.TrackingEvent;

import java.util.Map;

/**
 * Tracking event: the action button of a platform-only doctor's screen was pressed.
 */
public class PlatformCallEvent extends TrackingEvent {

    public final ConsultationModel consultation;

    public PlatformCallEvent(ConsultationModel consultation) {
        super("Platform Doctor Action Clicked");
        this.consultation = consultation;
    }

    @Override
    public Map<String, Object> getParams() {
        return consultationParams(consultation);
    }

    /**
     * The doctor's medical id, the specialty and the service of the consultation; a missing part
     * gives a null value.
     */
    static Map<String, Object> consultationParams(ConsultationModel consultation) {
        Map<String, Object> params = new androidx.collection.ArrayMap<>();
        params.put("doctor_id", consultation.getDoctor() == null ? null : consultation.getDoctor().getMedicalId());
        params.put("taxonomy_id", consultation.getTaxonomy() == null ? null : consultation.getTaxonomy().getId());
        params.put("service_id", consultation.getService() == null ? null : consultation.getService().getId());
        return params;
    }
}
