package analytics.telemed;

import app.tracking2.TrackingEvent;

import java.util.Map;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;

/**
 * Tracking event: a consultation session reached "success", so its doctor's recommendation is in.
 */
public class DoctorRecommendationReceivedEvent extends TrackingEvent {

    public final GarvavoSession session;

    public DoctorRecommendationReceivedEvent(GarvavoSession session) {
        super("Doctor_Recommendation_Received");
        this.session = session;
    }

    @Override
    public Map<String, Object> getParams() {
        return sessionParams(session);
    }

    /**
     * The session's id and its specialty's code (null when the session has no specialty).
     */
    static Map<String, Object> sessionParams(GarvavoSession session) {
        Map<String, Object> params = new androidx.collection.ArrayMap<>();
        params.put("session_id", session.getId());
        params.put("taxonomy", session.getTaxonomy() == null ? null : session.getTaxonomy().getCode());
        return params;
    }
}
