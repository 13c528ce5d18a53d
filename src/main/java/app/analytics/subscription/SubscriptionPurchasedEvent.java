/*
 * Tracking event named Subscription_Purchased with two string parameters: the subscription under
 * Subscription and its activation value under SubscriptionActivation. Both keys are always present
 * in the map that getParams builds, even when a value is null.
 */
package app.analytics.subscription;

import java.util.HashMap;
import java.util.Map;

import app.tracking2.TrackingEvent;

public class SubscriptionPurchasedEvent extends TrackingEvent {

    public final String subscription;
    public final String subscriptionActivation;

    public SubscriptionPurchasedEvent(String subscription, String subscriptionActivation) {
        super("Subscription_Purchased");
        this.subscription = subscription;
        this.subscriptionActivation = subscriptionActivation;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("Subscription", this.subscription);
        map.put("SubscriptionActivation", this.subscriptionActivation);
        return map;
    }
}
