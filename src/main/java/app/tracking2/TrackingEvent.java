/*
 * Value holder for a named event with an optional text payload. Both constructors set params to
 * null, so getParams returns null for every event built here.
 */
package app.tracking2;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Immutable tracking event.
 */
public class TrackingEvent {

    public final String name;
    public final String payload;
    public final Map<String, Object> params;

    public TrackingEvent(@NonNull String eventName) {
        // The one-argument form leaves payload null.
        this(eventName, null);
    }

    public TrackingEvent(@NonNull String eventName, String payload) {
        this.name = eventName;
        this.payload = payload;
        this.params = null;
    }

    public String getPayload() {
        return payload;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    @NonNull
    public String getName() {
        return name;
    }
}
