package ru.yandex.telemed.core.events.utils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import mapping.Mapper;

import ru.yandex.garvavo.core.entity.SessionMediaType;

/**
 * Mapper of internally used session media types to analytics values.
 */
public final class SessionMediaTypeTrackerEventMapper implements Mapper<SessionMediaType, String> {

    /**
     * Unmodifiable, so the analytics names cannot change at runtime. Every SessionMediaType that
     * should be tracked needs an entry here.
     */
    public static final Map<SessionMediaType, String> TYPE_NAMES = Collections.unmodifiableMap(new HashMap<SessionMediaType, String>() {{
        put(SessionMediaType.TEXT, "text");
        put(SessionMediaType.AUDIO, "audio");
        put(SessionMediaType.VIDEO, "video");
    }});

    /**
     * Mapping input session mode with tracking event names.
     */
    @Override
    public String map(SessionMediaType mode) {
        // Types without an entry map to null instead of throwing. A null mode also maps to null.
        if (TYPE_NAMES.containsKey(mode)) {
            return TYPE_NAMES.get(mode);
        }
        return null;
    }
}
