/*
 * Immutable pair of a media session id and its media type. The final fields are public and also
 * readable through getters.
 */
package app.garvavo.media;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionMediaType;

public class MediaSessionInfo {
    public final String sessionId;
    public final GarvavoSessionMediaType mediaType;

    public MediaSessionInfo(
            String sessionId,
            GarvavoSessionMediaType mediaType
    ) {
        this.sessionId = sessionId;
        this.mediaType = mediaType;
    }

    public GarvavoSessionMediaType getMediaType() {
        return mediaType;
    }

    public String getSessionId() {
        return sessionId;
    }
}
