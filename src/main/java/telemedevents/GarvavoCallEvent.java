/*
 * Sends the Garvavo id, session id and parent screen as the event's parameters. doctorParams
 * builds that map and is package-visible so GarvavoDoctorEvent reuses it, which means both events
 * send the same three keys.
 */
package telemedevents;

import app.tracking2.TrackingEvent;

import java.util.Map;

/**
 * Tracking event: the action button of a Garvavo doctor's screen was pressed.
 */
public class GarvavoCallEvent extends TrackingEvent {

    public final String garvavoId;
    public final String sessionId;
    public final String parentScreen;

    public GarvavoCallEvent(String garvavoId, String sessionId, String parentScreen) {
        super("Garvavo Doctor Action Clicked");
        this.garvavoId = garvavoId;
        this.sessionId = sessionId;
        this.parentScreen = parentScreen;
    }

    @Override
    public Map<String, Object> getParams() {
        return doctorParams(garvavoId, sessionId, parentScreen);
    }

    /**
     * Builds a new ArrayMap on each call. A null argument is stored as a null value under its key,
     * not left out.
     */
    static Map<String, Object> doctorParams(String garvavoId, String sessionId, String parentScreen) {
        Map<String, Object> params = new androidx.collection.ArrayMap<>();
        params.put("garvavo_id", garvavoId);
        params.put("session_id", sessionId);
        params.put("parent_screen", parentScreen);
        return params;
    }
}
