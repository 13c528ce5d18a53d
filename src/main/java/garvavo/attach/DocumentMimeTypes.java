package garvavo.attach;

import java.util.Arrays;
import java.util.List;

/**
 * The file types a consultation chat accepts: the document picker offers them and a picked file of
 * another type is refused.
 */
public final class DocumentMimeTypes {

    public static final String[] MIME_TYPES = {
            "image/jpeg",
            "image/png",
            "image/gif",
            "image/webp",
            "application/pdf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
    };

    private DocumentMimeTypes() {
    }

    public static List<String> getMimeTypes() {
        return Arrays.asList(MIME_TYPES);
    }
}
