package telemedevents;

import app.tracking2.TrackingEvent;

import java.util.Map;

/**
 * Tracking event: a Garvavo doctor's screen was shown, opened from the given parent screen.
 */
public class GarvavoDoctorEvent extends TrackingEvent {

    public final String garvavoId;
    public final String sessionId;
    public final String parentScreen;

    public GarvavoDoctorEvent(String garvavoId, String sessionId, String parentScreen) {
        super("Garvavo Doctor Screen Shown");
        this.garvavoId = garvavoId;
        this.sessionId = sessionId;
        this.parentScreen = parentScreen;
    }

    @Override
    public Map<String, Object> getParams() {
        return GarvavoCallEvent.doctorParams(garvavoId, sessionId, parentScreen);
    }
}
