/*
 * Same shape as the mail item: a "Right-side menu" event whose getParams returns a new ArrayMap
 * with Support set to Telegram on every call.
 */
package app.ui.menu;

import androidx.collection.ArrayMap;
import app.tracking2.TrackingEvent;

import java.util.Map;

public class SupportTelegramMenuItem extends TrackingEvent {

    public SupportTelegramMenuItem() {
        super("Right-side menu");
    }

    @Override
    public Map<String, Object> getParams() {
        final Map<String, Object> params = new ArrayMap<>();
        params.put("Support", "Telegram");
        return params;
    }
}
