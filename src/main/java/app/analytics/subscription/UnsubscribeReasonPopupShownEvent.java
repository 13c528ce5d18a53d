/*
 * Tracking event named UnsubscribeReason_Popup_Shown that carries the subscription id under
 * subscription_id. getParams builds a new single-entry map on every call.
 */
package app.analytics.subscription;

import java.util.HashMap;
import java.util.Map;

import app.tracking2.TrackingEvent;

public class UnsubscribeReasonPopupShownEvent extends TrackingEvent {
    public final String subscriptionId;

    public UnsubscribeReasonPopupShownEvent(String subscriptionId) {
        super("UnsubscribeReason_Popup_Shown");
        this.subscriptionId = subscriptionId;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("subscription_id", this.subscriptionId);
        return map;
    }
}
