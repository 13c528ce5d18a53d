/*
 * A "Right-side menu" TrackingEvent whose getParams override builds a fresh ArrayMap holding
 * Support set to Mail on every call.
 */
package app.ui.menu;

import androidx.collection.ArrayMap;
import app.tracking2.TrackingEvent;

import java.util.Map;

public class SupportMailMenuItem extends TrackingEvent {

    public SupportMailMenuItem() {
        super("Right-side menu");
    }

    @Override
    public Map<String, Object> getParams() {
        final Map<String, Object> params = new ArrayMap<>();
        params.put("Support", "Mail");
        return params;
    }
}
