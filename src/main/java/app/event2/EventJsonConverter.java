package app.event2;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.Map;

import org.matrix.android.sdk.api.session.events.model.Event;

import mapping.Mapper;

public abstract class EventJsonConverter<ReturnType> implements Mapper<Event, ReturnType> {

    /**
     * One Gson shared by all subclasses; a Gson instance is thread-safe and holds no per-call
     * state.
     */
    public final static Gson gson = new Gson();

    // Round-trips the map through JSON to get a Gson tree of it
    public JsonElement toJsonObject(Map<String, ?> governanceMap) {
        // A null map gives null here instead of being serialised.
        if (governanceMap == null) return null;

        return gson.fromJson(gson.toJson(governanceMap), JsonElement.class);
    }
}
