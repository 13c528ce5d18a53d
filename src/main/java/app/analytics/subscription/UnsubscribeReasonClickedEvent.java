/*
 * Tracking event named UnsubscribeReason_Popup_ReasonClicked that reports which cancel reason was
 * picked for which subscription. getParams returns a new map holding subscription_id and
 * cancel_reason_id, and both keys are present even when a value is null.
 */
package app.analytics.subscription;

import java.util.HashMap;
import java.util.Map;

import app.tracking2.TrackingEvent;

public class UnsubscribeReasonClickedEvent extends TrackingEvent {
    public final String subscriptionId;
    public final String cancelReasonId;

    public UnsubscribeReasonClickedEvent(String subscriptionId, String cancelReasonId) {
        super("UnsubscribeReason_Popup_ReasonClicked");
        this.subscriptionId = subscriptionId;
        this.cancelReasonId = cancelReasonId;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("subscription_id", this.subscriptionId);
        hashMap.put("cancel_reason_id", this.cancelReasonId);
        return hashMap;
    }
}
