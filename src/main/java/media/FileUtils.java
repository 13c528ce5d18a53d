package media;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Gets file mime type.
     *
     * @param uri resource uri. The underlying {@link ContentResolver} will be used to make lookups. <br>
     *            If it fails (for some reason), the resource path will be used to
     *            determine them.
     * @return Mime type
     */
    public static String getMimeType(Context context, Uri uri) {
        // Any exception yields null, so callers get null both for an unknown type and for a failed
        // lookup.
        try {
            ContentResolver contentResolver = context.getContentResolver();
            String mimeType = contentResolver.getType(uri);
            if (mimeType == null) {
                // Fallback when the resolver knows no type: the extension decides, e.g. a URI
                // ending in a.png gives image/png.
                String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                if (fileExtension != null) {
                    mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
                }
            }
            return mimeType;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Gets file mime type.
     *
     * @param file file
     */
    public static String getMimeType(Context context, File file) {
        // Delegates with a file URI, so the same resolver lookup and extension fallback apply.
        Uri uri = Uri.fromFile(file);
        return getMimeType(context, uri);
    }

    /**
     * Copies source stream into target file.
     *
     * @param source source stream
     * @param file   target file
     */
    public static void copyStream(InputStream source, String file) throws IOException {
        // Opened before the try, so a failed open leaves nothing to close; an existing file is
        // truncated.
        OutputStream output = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
        try {
            // Copies in 4096-byte chunks; only read bytes are written, e.g. 10000 bytes go as
            // 4096, 4096 and 1808.
            byte[] buffer = new byte[4096];
            int read;

            while ((read = source.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            output.flush();
        } finally {
            // Closed even when a read or write throws, possibly leaving a partly written file;
            // source is left open for the caller to close.
            output.close();
        }
    }
}
