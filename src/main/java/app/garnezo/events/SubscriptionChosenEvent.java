/*
 * Tracking event that reports the chosen plan's title and price as its params.
 */
package app.garnezo.events;

import java.util.HashMap;
import java.util.Map;

import app.models.parcel.SubscriptionDetails;
import app.tracking2.TrackingEvent;

/**
 * Sent when the user picks a subscription plan on the consultations screen.
 */
public final class SubscriptionChosenEvent extends TrackingEvent {

    public final SubscriptionDetails subscription;

    public SubscriptionChosenEvent(SubscriptionDetails subscription) {
        super("Garnezo_Subscription_Chosen");
        this.subscription = subscription;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        // Both values are read when the params are built, not when the event is created, so
        // subscription must not be null by then.
        params.put("subscription", subscription.getTitle());
        params.put("price", subscription.getPrice());
        return params;
    }
}
