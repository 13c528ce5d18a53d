/*
 * Tracking event named Subscription_Buy_Clicked. getParams builds a fresh map on each call,
 * holding the subscription string under the key Subscription.
 */
package app.analytics.subscription;

import java.util.HashMap;
import java.util.Map;

import app.tracking2.TrackingEvent;

public class SubscriptionBuyClickedEvent extends TrackingEvent {

    public final String subscription;

    public SubscriptionBuyClickedEvent(String subscription) {
        super("Subscription_Buy_Clicked");
        this.subscription = subscription;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("Subscription", this.subscription);
        return map;
    }
}
