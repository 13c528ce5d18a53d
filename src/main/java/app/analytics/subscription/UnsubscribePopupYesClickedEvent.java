/*
 * Tracking event named Unsubscribe_Popup_YesClicked that carries the subscription id under
 * subscription_id. getParams builds a new single-entry map on every call.
 */
package app.analytics.subscription;

import java.util.HashMap;
import java.util.Map;

import app.tracking2.TrackingEvent;

public class UnsubscribePopupYesClickedEvent extends TrackingEvent {
    public final String subscriptionId;

    public UnsubscribePopupYesClickedEvent(String subscriptionId) {
        super("Unsubscribe_Popup_YesClicked");
        this.subscriptionId = subscriptionId;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("subscription_id", this.subscriptionId);
        return hashMap;
    }
}
