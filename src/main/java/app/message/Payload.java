/*
 * String map copied from the constructor's map, so later changes to that map do not reach the
 * payload; getValues returns the internal map itself, so changes made through it do.
 */
package app.message;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public final class Payload {

    public final Map<String, String> values;

    public Payload(@NonNull Map<String, String> jSonPayload) {
        this.values = new HashMap<>();
        this.values.putAll(jSonPayload);
    }

    public boolean hasKey(String key) {
        return values.containsKey(key);
    }

    public Map<String, String> getValues() {
        return values;
    }

    public String getValue(String key) {
        // Returns null when the key is absent.
        return values.get(key);
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

}
