/*
 * Maps the lowercase names "audio", "text" and "video" to SessionMediaType constants; matching is
 * case-sensitive, so "Video", any other string or null gives null.
 */
package app.doctor.mapping;

import androidx.annotation.Nullable;
import mapping.Mapper;
import ru.yandex.med.platform.core.entity.SessionMediaType;

public class MediaTypeMapper implements Mapper<String, SessionMediaType> {

    @Override
    public SessionMediaType map(@Nullable String source) {
        if (source == null) return null;

        switch (source) {
            case "audio": return SessionMediaType.AUDIO;
            case "text": return SessionMediaType.TEXT;
            case "video": return SessionMediaType.VIDEO;
        }

        return null;
    }
}
