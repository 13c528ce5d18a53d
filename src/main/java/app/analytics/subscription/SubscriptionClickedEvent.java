/*
 * Tracking event named Subscription_Clicked that reports the screen the click came from. getParams
 * builds a one-entry map keyed screen through the shared hash-map builder.
 */
package app.analytics.subscription;

import java.util.Map;

import app.tracking2.TrackingEvent;
import common.util.MapUtils;

public class SubscriptionClickedEvent extends TrackingEvent {

    public final String screen;

    public SubscriptionClickedEvent(String screen) {
        super("Subscription_Clicked");
        this.screen = screen;
    }

    @Override
    public Map<String, Object> getParams() {
        return MapUtils.<String, Object>createHashMapBuilder()
                .put("screen", this.screen)
                .build();
    }
}
