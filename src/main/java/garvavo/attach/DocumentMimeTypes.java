package garvavo.attach;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The document types a file can be attached as: the document picker offers these, and the
 * attachment manager accepts only these.
 */
public final class DocumentMimeTypes {

    public static final String[] MIME_TYPES = {"application/pdf", "image/png", "image/jpeg"};

    private DocumentMimeTypes() {
    }

    public static List<String> getMimeTypes() {
        return Collections.unmodifiableList(Arrays.asList(MIME_TYPES));
    }
}
