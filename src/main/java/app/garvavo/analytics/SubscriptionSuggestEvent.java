/*
 * Analytics event with a fixed action whose only parameter is the subscription string given at
 * construction.
 */
package app.garvavo.analytics;

import java.util.HashMap;
import java.util.Map;

public class SubscriptionSuggestEvent extends AnalyticsEvent {
    public final String subscription;

    public SubscriptionSuggestEvent(String subscription) {
        super("AfterConsultation_SuggestSubscription_Continue");
        this.subscription = subscription;
    }

    @Override
    public Map<String, Object> getParams() {
        // A new map is built on every call, so callers may change it without affecting later
        // calls.
        Map<String, Object> params = new HashMap<>();
        params.put("Subscription", subscription);
        return params;
    }
}
