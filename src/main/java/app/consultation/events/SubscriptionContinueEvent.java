package app.consultation.events;

import app.tracking2.TrackingEvent;
import common.util.MapUtils;
import java.util.Map;

public final class SubscriptionContinueEvent extends TrackingEvent {
    public final String subscriptionId;

    public SubscriptionContinueEvent(String subscriptionId) {
        // Same event name as GarvavoServiceContinueEvent; the subscription_id key is the only
        // thing that tells a subscription continue apart.
        super("ConsultationFormat_Continue_Clicked");
        this.subscriptionId = subscriptionId;
    }

    @Override
    public Map<String, Object> getParams() {
        return MapUtils.<String, Object>createHashMapBuilder()
                .put("subscription_id", subscriptionId)
                .build();
    }
}
