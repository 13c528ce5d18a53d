package events;

import app.tracking2.TrackingEvent;

import java.util.Map;

/**
 * Tracking event: an entered code was refused, with the error text the user was shown.
 */
public class CodeFailedEvent extends TrackingEvent {

    public final String code;
    public final String error;

    public CodeFailedEvent(String code, String error) {
        super("Code Failed");
        this.code = code;
        this.error = error;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new androidx.collection.ArrayMap<>();
        params.put("Code", code);
        params.put("Error", error);
        return params;
    }
}
