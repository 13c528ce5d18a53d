/*
 * Carries a sign-in flag and a list of plans. getParams reports the flag plus the plans' titles
 * under the event name Garnezo_Screen_Enter.
 */
package app.garnezo.events;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.models.parcel.SubscriptionDetails;
import app.tracking2.TrackingEvent;

/**
 * Sent when the consultations screen is entered: signed out (the sign-in prompt) or signed in with
 * the subscription plans it shows.
 */
public final class GarnezoScreenEnterEvent extends TrackingEvent {

    public final boolean authorized;
    public final List<SubscriptionDetails> subscriptions;

    /**
     * The one-argument form supplies an empty plan list, so getParams reports an empty title list
     * instead of failing on null.
     */
    public GarnezoScreenEnterEvent(boolean authorized) {
        this(authorized, Collections.<SubscriptionDetails>emptyList());
    }

    public GarnezoScreenEnterEvent(boolean authorized, List<SubscriptionDetails> subscriptions) {
        super("Garnezo_Screen_Enter");
        this.authorized = authorized;
        this.subscriptions = subscriptions;
    }

    @Override
    public Map<String, Object> getParams() {
        // Only titles are sent. Two plans titled A and B give {authorized=true, subscriptions=[A,
        // B]}.
        List<String> titles = new ArrayList<>();
        for (SubscriptionDetails subscription : subscriptions) {
            titles.add(subscription.getTitle());
        }
        Map<String, Object> params = new HashMap<>();
        params.put("authorized", authorized);
        params.put("subscriptions", titles);
        return params;
    }
}
