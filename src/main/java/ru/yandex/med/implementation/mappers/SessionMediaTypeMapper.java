/*
 * Translates a SessionType into the core SessionMediaType through a fixed lookup table.
 */
package ru.yandex.med.implementation.mappers;

import java.util.Map;

import common.util.MapUtils;

import ru.yandex.med.entity.SessionType;
import ru.yandex.garvavo.core.entity.SessionMediaType;

public class SessionMediaTypeMapper {

    public static final Map<SessionType, SessionMediaType> sessionMediaTypes = MapUtils.<SessionType, SessionMediaType>createHashMapBuilder()
            .put(SessionType.VIDEO, SessionMediaType.VIDEO)
            .put(SessionType.AUDIO, SessionMediaType.AUDIO)
            .put(SessionType.TEXT, SessionMediaType.TEXT)
            .build();

    /**
     * Only VIDEO, AUDIO and TEXT are mapped, each to the value of the same name; any other
     * SessionType throws IllegalArgumentException without a message rather than returning null.
     */
    public SessionMediaType toMediaType(SessionType mediaType) {
        if (!sessionMediaTypes.containsKey(mediaType)) {
            throw new IllegalArgumentException();
        }
        return sessionMediaTypes.get(mediaType);
    }

}
