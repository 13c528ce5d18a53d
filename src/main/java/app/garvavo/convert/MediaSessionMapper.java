package app.garvavo.convert;

import app.garvavo.media.MediaSessionInfo;

import app.models.data.StatusInfo;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionMediaType;

/**
 * Maps a session's media type to its row of garvavo_session_media_type: the title holds the
 * session id, the message the media type's name; the code is the row id (0 lets the table assign
 * one).
 */
public class MediaSessionMapper {

    public MediaSessionInfo toMediaSessionInfo(StatusInfo mediaTypeData) {
        return new MediaSessionInfo(mediaTypeData.getTitle(), GarvavoSessionMediaType.valueOf(mediaTypeData.getMessage()));
    }

    public StatusInfo toStatusInfo(MediaSessionInfo mediaSessionInfo) {
        StatusInfo mediaTypeData = new StatusInfo();
        mediaTypeData.setTitle(mediaSessionInfo.getSessionId());
        mediaTypeData.setMessage(mediaSessionInfo.getMediaType().name());
        return mediaTypeData;
    }
}
