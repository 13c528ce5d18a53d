/*
 * The event name is passed to TrackingEvent, and getParams reports where the screen was opened
 * from under the "Source" key.
 */
package events;

import app.tracking2.TrackingEvent;

import java.util.Map;

import ru.yandex.med.ui.platform.enter.PlatformEnterSourceRoute;

/**
 * Tracking event: the enter code screen was shown, opened from the given place.
 */
public class EnterCodeShownEvent extends TrackingEvent {

    public final PlatformEnterSourceRoute sourceRoute;

    public EnterCodeShownEvent(PlatformEnterSourceRoute sourceRoute) {
        super("Enter Code Screen Shown");
        this.sourceRoute = sourceRoute;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new androidx.collection.ArrayMap<>();
        // A null route is stored as a null value under "Source". Otherwise the value is the enum
        // constant's name as a String.
        params.put("Source", sourceRoute == null ? null : sourceRoute.name());
        return params;
    }
}
