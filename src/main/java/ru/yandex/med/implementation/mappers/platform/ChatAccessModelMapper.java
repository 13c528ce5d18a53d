/*
 * Turns a session2 Descriptor into a MediaSubtitle and gives null for null input;
 * ConsultationModelMapper stores the result as the consultation's clinic.
 */
package ru.yandex.med.implementation.mappers.platform;

import app.model.media.MediaSubtitle;
import ru.yandex.med.implementation.mappers.Mapper;
import session2.Descriptor;

public class ChatAccessModelMapper extends Mapper<Descriptor, MediaSubtitle> {

    public MediaSubtitle toChatAccessModel(Descriptor in) {
        if (in == null) {
            return null;
        }
        // The fields pair as set here: footer to language, header to caption, link to token,
        // caption to url and body to format.
        return new MediaSubtitle.MediaSubtitleBuilder()
                .setLanguage(in.getFooter())
                .setCaption(in.getHeader())
                .setToken(in.getLink())
                .setUrl(in.getCaption())
                .setFormat(in.getBody())
                .build();
    }
}
