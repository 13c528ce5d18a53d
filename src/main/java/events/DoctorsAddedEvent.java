/*
 * The event name is passed to TrackingEvent, and getParams reports the doctor id set and the
 * product names under "Doctors" and "Products".
 */
package events;

import app.tracking2.TrackingEvent;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Tracking event: an accepted code added these doctors (their ids) with the named products.
 */
public class DoctorsAddedEvent extends TrackingEvent {

    public final Set<String> doctors;
    public final List<String> productNames;

    public DoctorsAddedEvent(Set<String> doctors, List<String> productNames) {
        super("Doctors Added");
        this.doctors = doctors;
        this.productNames = productNames;
    }

    @Override
    public Map<String, Object> getParams() {
        // A new ArrayMap is built on every call. The set and list put into it are the same
        // instances the event holds.
        Map<String, Object> params = new androidx.collection.ArrayMap<>();
        params.put("Doctors", doctors);
        params.put("Products", productNames);
        return params;
    }
}
