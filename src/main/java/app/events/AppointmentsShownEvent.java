package app.events;

import app.tracking2.TrackingEvent;

import java.util.Map;

/**
 * Tracking event: the main screen's consultations section was shown with this many items (none
 * when the user is not signed in).
 */
public class AppointmentsShownEvent extends TrackingEvent {

    public final int count;

    public AppointmentsShownEvent() {
        this(0);
    }

    public AppointmentsShownEvent(int count) {
        super("Main_Appointments_Shown");
        this.count = count;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new androidx.collection.ArrayMap<>();
        params.put("count", count);
        return params;
    }
}
