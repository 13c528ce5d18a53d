/*
 * The event name is passed to TrackingEvent, and getParams reports the two fields under the keys
 * "Code" and "Products".
 */
package events;

import app.tracking2.TrackingEvent;

import java.util.List;
import java.util.Map;

/**
 * Tracking event: an entered code was accepted and gave the named products.
 */
public class CodeAppliedEvent extends TrackingEvent {

    public final List<String> productNames;
    public final String code;

    public CodeAppliedEvent(List<String> productNames, String code) {
        super("Code Applied");
        this.productNames = productNames;
        this.code = code;
    }

    @Override
    public Map<String, Object> getParams() {
        // A new ArrayMap is built on every call, so callers may change it freely. The products
        // value is the event's own list, not a copy.
        Map<String, Object> params = new androidx.collection.ArrayMap<>();
        params.put("Code", code);
        params.put("Products", productNames);
        return params;
    }
}
