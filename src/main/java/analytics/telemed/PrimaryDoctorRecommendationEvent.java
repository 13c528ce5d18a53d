/*
 * Tracking event whose params come from DoctorRecommendationReceivedEvent.sessionParams, so both
 * events report the same keys and values for one session.
 */
package analytics.telemed;

import app.tracking2.TrackingEvent;

import java.util.Map;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;

/**
 * Tracking event: a primary consultation session reached "success" (sent besides
 * DoctorRecommendationReceivedEvent).
 */
public class PrimaryDoctorRecommendationEvent extends TrackingEvent {

    public final GarvavoSession session;

    public PrimaryDoctorRecommendationEvent(GarvavoSession session) {
        super("Primary_Doctor_Recommendation_Received");
        this.session = session;
    }

    @Override
    public Map<String, Object> getParams() {
        // This compiles because sessionParams is package-private and both classes share this
        // package. A session without a specialty gives a null taxonomy value.
        return DoctorRecommendationReceivedEvent.sessionParams(session);
    }
}
