/*
 * Reports a chat error and sends its kind under "Type"; the first argument to the two-argument
 * super constructor is null.
 */
package app.garvavo.analytics;

import java.util.HashMap;
import java.util.Map;

public class ChatErrorEvent extends AnalyticsEvent {
    public final String type;

    public ChatErrorEvent(String type) {
        super(null, "Chat error");
        this.type = type;
    }

    @Override
    public Map<String, Object> getParams() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("Type", type);
        return data;
    }
}
