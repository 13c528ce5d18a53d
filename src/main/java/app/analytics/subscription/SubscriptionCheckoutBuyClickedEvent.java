/*
 * Tracking event named SubscriptionCheckout_Buy_Clicked. On every call getParams returns a new map
 * with the given subscription string under the key Subscription, even when that string is null.
 */
package app.analytics.subscription;

import java.util.HashMap;
import java.util.Map;

import app.tracking2.TrackingEvent;

public class SubscriptionCheckoutBuyClickedEvent extends TrackingEvent {

    public final String subscription;

    public SubscriptionCheckoutBuyClickedEvent(String subscription) {
        super("SubscriptionCheckout_Buy_Clicked");
        this.subscription = subscription;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("Subscription", this.subscription);
        return map;
    }
}
