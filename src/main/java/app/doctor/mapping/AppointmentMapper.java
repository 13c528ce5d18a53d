/*
 * Turns session attributes into a Session2 builder, copying note, active flag, title and subtitle
 * and converting the media type string through the injected MediaTypeMapper; the builder is
 * returned unbuilt for the caller to finish.
 */
package app.doctor.mapping;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import chatsession.SessionAttributes;
import mapping.Mapper;
import session2.Session2;

public class AppointmentMapper implements Mapper<SessionAttributes, Session2.Builder> {

    @NonNull
    public final MediaTypeMapper mediaTypeMapper;

    public AppointmentMapper(@NonNull MediaTypeMapper mediaTypeMapper) {
        this.mediaTypeMapper = mediaTypeMapper;
    }

    @Override
    public Session2.Builder map(@Nullable SessionAttributes source) {
        if (source == null) return null;

        // A media type string that MediaTypeMapper does not know leaves the builder's media type
        // null.
        return new Session2.Builder()
                .note(source.getNote())
                .active(source.isActive())
                .mediaType(mediaTypeMapper.map(source.getMediaType()))
                .title(source.getTitle())
                .subtitle(source.getSubtitle());
    }
}
