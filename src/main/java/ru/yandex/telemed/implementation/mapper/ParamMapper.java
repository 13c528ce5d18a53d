/*
 * Builds the Doctor2 request parameters from a CallRequest, converting the session media type to
 * its lowercase wire name.
 */
package ru.yandex.telemed.implementation.mapper;

import mapping.Mapper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import ru.yandex.garvavo.core.entity.CallRequest;
import ru.yandex.garvavo.core.entity.Doctor2;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.garvavo.core.entity.SessionMediaType;
import ru.yandex.garvavo.core.entity.GarvavoSubject;

public class ParamMapper implements Mapper<CallRequest, Doctor2> {

    /**
     * Only VIDEO, AUDIO, and TEXT have names here, and the map is read-only.
     */
    public static final Map<SessionMediaType, String> mediaTypeNames = Collections
            .unmodifiableMap(new HashMap<SessionMediaType, String>() {
                {
                    put(SessionMediaType.VIDEO, "video");
                    put(SessionMediaType.AUDIO, "audio");
                    put(SessionMediaType.TEXT, "text");
                }
            });

    /**
     * Any other type, including null, throws IllegalArgumentException instead of returning null.
     * For example, AUDIO gives "audio".
     */
    public static String toParamValue(SessionMediaType sessionMediaType) {
        if (!mediaTypeNames.containsKey(sessionMediaType)) {
            throw new IllegalArgumentException("Unknown session type " + sessionMediaType);
        }
        return mediaTypeNames.get(sessionMediaType);
    }

    @Override
    public Doctor2 map(CallRequest data) {
        Doctor2 chatData = new Doctor2();
        chatData.setSpecialization(data.getService()
                .getId());
        chatData.setRating(data.getService()
                .getPrice());
        GarvavoSubject subject = data.getSubject();
        if (subject != null) {
            chatData.setMiddleName(subject.getId());
        }
        Session lastSession = data.getLastSession();
        if (lastSession != null) {
            chatData.setAddress(lastSession.getId());
        }
        chatData.setEmail(data.getCallId());
        chatData.setAvatar(data.getUser());
        chatData.setFirstName(toParamValue(data.getMediaType()));
        chatData.setPhone(data.getRoomId());
        return chatData;
    }
}
