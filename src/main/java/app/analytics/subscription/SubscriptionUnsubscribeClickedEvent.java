/*
 * Tracking event named Subscription_Unsubscribe_Clicked. getParams returns a new map with the id
 * under the snake-case key subscription_id, unlike the Subscription key used by the buy and extend
 * events.
 */
package app.analytics.subscription;

import java.util.HashMap;
import java.util.Map;

import app.tracking2.TrackingEvent;

public class SubscriptionUnsubscribeClickedEvent extends TrackingEvent {
    public final String subscriptionId;

    public SubscriptionUnsubscribeClickedEvent(String subscriptionId) {
        super("Subscription_Unsubscribe_Clicked");
        this.subscriptionId = subscriptionId;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("subscription_id", this.subscriptionId);
        return hashMap;
    }
}
