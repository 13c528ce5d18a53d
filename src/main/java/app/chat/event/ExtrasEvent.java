package app.chat.event;

import java.util.Map;

/**
 * Adds no state beyond what ChatEvent inherits from Message.
 */
public class ExtrasEvent extends ChatEvent {
    // Always throws a NullPointerException.
    public Map<String, Object> getExtras() {
        throw null;
    }
}
