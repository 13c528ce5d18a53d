package app.consultation.events;

import app.tracking2.TrackingEvent;
import java.util.HashMap;
import java.util.Map;

public final class GarvavoServiceContinueEvent extends TrackingEvent {
    public final String garvavoServiceId;

    public GarvavoServiceContinueEvent(String garvavoServiceId) {
        // Shares its event name with SubscriptionContinueEvent; only the garvavo_service_id
        // parameter key tells the two apart.
        super("ConsultationFormat_Continue_Clicked");
        this.garvavoServiceId = garvavoServiceId;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("garvavo_service_id", garvavoServiceId);
        return params;
    }
}
