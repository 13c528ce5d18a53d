/*
 * Tracking event named Subscription_Extend_Clicked. getParams returns a newly built map holding
 * the subscription string under the key Subscription, so a caller can change the map without
 * affecting later calls.
 */
package app.analytics.subscription;

import java.util.HashMap;
import java.util.Map;

import app.tracking2.TrackingEvent;

public class SubscriptionExtendClickedEvent extends TrackingEvent {

    public final String subscription;

    public SubscriptionExtendClickedEvent(String subscription) {
        super("Subscription_Extend_Clicked");
        this.subscription = subscription;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("Subscription", this.subscription);
        return hashMap;
    }
}
