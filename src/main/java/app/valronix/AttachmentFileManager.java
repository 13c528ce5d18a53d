/*
 * Implements KeyValueStorage over files, treating each key as a local path or a content URI
 * string. Length, MIME checks and deletion act on local paths, while getObservable copies a
 * content URI into an app cache folder and returns the new path. A copy runs isSupportedUri, then
 * derives a base name and an extension from the URI's display name, MIME type or last path
 * segment. It creates a unique empty file under ".attach" in the external cache directory before
 * streaming the content into it. Creating cache files needs mounted external storage and fails
 * with IOException otherwise.
 */
package app.valronix;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import app.chat.KeyValueStorage;

import garvavo.attach.DocumentMimeTypes;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import media.FileUtils;

import ru.yandex.garvavo.core.entity.NotSupportFileException;

public class AttachmentFileManager implements KeyValueStorage {

    /**
     * Only contains2 checks this list; copying checks DocumentMimeTypes instead.
     */
    public static final List<String> ALLOWED_MIME_TYPES = new ArrayList<>();

    static {
        ALLOWED_MIME_TYPES.add("image/png");
        ALLOWED_MIME_TYPES.add("image/jpeg");
    }

    public final Context context;

    public AttachmentFileManager(Context context) {
        this.context = context;
    }

    @Override
    public long getLong(String key) {
        // Gives the length in bytes; File reports 0 for a path that does not exist.
        return (new File(key)).length();
    }

    @Override
    public String getString(String key) {
        return FileUtils.getMimeType(context, new File(key));
    }

    @Override
    public void remove(String key) {
        File file = new File(key);
        // A missing file is ignored, and the result of delete is not checked.
        if (file.exists()) {
            file.delete();
        }
    }

    @Override
    public String readAll() throws IOException {
        // Produces an empty file such as tmp<millis>.png in the cache folder and returns its
        // absolute path.
        String fileName = "tmp" + System.currentTimeMillis();
        String ext = ".png";
        return createCacheFile(fileName, ext);
    }

    @Override
    public boolean contains2(String key) {
        String mimeType = FileUtils.getMimeType(context, new File(key));
        return ALLOWED_MIME_TYPES.contains(mimeType);
    }

    @Override
    public Observable<String> getObservable(String key) {
        // fromCallable defers the copy until subscription. Any exception, including
        // NotSupportFileException or IOException, reaches the subscriber as an error.
        return Observable.fromCallable(() -> resolveToCache(key));
    }

    @Override
    public boolean putLong(String key, long value) {
        // True when the file is smaller than value: a 3000-byte file with value 5000 gives true,
        // and a missing file counts as 0 bytes.
        return (new File(key)).length() < value;
    }

    @NonNull
    public final File createFile(File directory, String extension, String fileName) throws IOException {
        File newFile = new File(directory, fileName + extension);
        // The boolean result is ignored, so an existing file of that name is reused as is.
        newFile.createNewFile();
        return newFile;
    }

    public final String getDisplayName(@NonNull Uri uri) {
        Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null);
        String displayName = null;
        try {
            // A null cursor or an empty result leaves the name null, which sends callers to their
            // fallbacks.
            if (returnCursor != null && returnCursor.moveToFirst()) {
                displayName = returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));

            }
        } finally {
            if (returnCursor != null) {
                // Closing in finally releases the cursor even when reading the column throws.
                returnCursor.close();
            }
        }
        return displayName;
    }

    public final String getBaseFileName(Uri uri) {
        String fileName = null;
        try {
            if (uri != null) {
                fileName = getDisplayName(uri);
                if (!TextUtils.isEmpty(fileName)) {
                    // Cuts at the first dot, so "report.v2.pdf" becomes "report".
                    int indexOfFirstDot = fileName.indexOf(".");
                    if (indexOfFirstDot != -1) {
                        fileName = fileName.substring(0, indexOfFirstDot);

                    }
                } else {
                    // Without a display name, a last segment of "docs/photo.jpg" gives "photo";
                    // with no dot, everything after the last slash is kept.
                    fileName = uri.getLastPathSegment();
                    int startIndex = fileName.lastIndexOf("/");
                    int lastIndex = fileName.lastIndexOf(".");
                    if (lastIndex == -1) {
                        lastIndex = fileName.length();
                    }
                    fileName = fileName.substring(startIndex + 1, lastIndex);
                }

                // Each of \ / : * ? " < > | becomes an underscore, so "a:b" turns into "a_b".
                fileName = fileName.replaceAll("[\\\\/:*?\"<>|]", "_");
            }
        } catch (Exception e) {
            // Any failure, such as a null last path segment, falls through to the generated name
            // below.
            fileName = null;
        }
        if (TextUtils.isEmpty(fileName)) {
            // Also covers names that come out empty, e.g. a display name ".hidden" cut at its
            // first dot.
            fileName = "tmp" + System.currentTimeMillis();
        }
        return fileName;
    }

    public final boolean fileExists(File dir, String extension, String fileName) {
        File file = new File(dir, fileName + extension);
        return file.exists();
    }

    public final boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    public final boolean isSupportedUri(Uri uri) {
        boolean isSupported = true;
        String type = context.getContentResolver().getType(uri);
        if (!"*/*".equals(type)) {
            String mimeType = FileUtils.getMimeType(context, uri);
            isSupported = DocumentMimeTypes.getMimeTypes().contains(mimeType);
        }
        return isSupported;
    }

    public final String resolveToCache(String key) throws Exception {
        return copyUriToCache(key);
    }

    public String createCacheFile(String fileName, String fileExtension) throws IOException {
        // The folder is created before the mount check below runs.
        File folder = new File(context.getExternalCacheDir(), ".attach");
        if (!folder.exists()) {
            folder.mkdir();
        }

        String fileFullName;
        if (isExternalStorageMounted()) {
            if (fileExists(folder, fileExtension, fileName)) {
                // File.createTempFile rejects prefixes shorter than three characters, so "ab" is
                // padded to "ab_". A generated part goes between prefix and extension, so an
                // existing "report.pdf" leads to a new file rather than overwriting.
                String prefix = fileName.length() < 3 ? (fileName + "___").substring(0, 3) : fileName;
                File tmp = File.createTempFile(prefix, fileExtension, folder);
                fileFullName = tmp.getAbsolutePath();
            } else {
                File newFile = createFile(folder, fileExtension, fileName);
                fileFullName = newFile.getAbsolutePath();
            }
        } else {
            throw new IOException("no external memory found");
        }
        return fileFullName;
    }

    public final String copyUriToCache(String stringUri) throws Exception {
        Uri uri = Uri.parse(stringUri);
        // The URI is rejected before any file is created.
        if (!isSupportedUri(uri)) {
            throw new NotSupportFileException();
        }
        String baseFileName = getBaseFileName(uri);
        String extension = getFileExtension(uri);
        String fileName = createCacheFile(baseFileName, extension);
        // try-with-resources closes the input stream whether or not the copy succeeds.
        try (InputStream is = context.getContentResolver().openInputStream(uri)) {
            FileUtils.copyStream(is, fileName);
        }
        return fileName;
    }

    public final String getFileExtension(Uri uri) {
        String extension = null;
        if (uri != null) {
            extension = getDisplayName(uri);
            if (!TextUtils.isEmpty(extension)) {
                int lastDotIndex = extension.lastIndexOf(".");
                if (lastDotIndex != -1) {
                    // Keeps the dot: "report.v2.pdf" gives ".pdf".
                    extension = extension.substring(lastDotIndex, extension.length());
                }
            } else {
                String mimeType = context.getContentResolver().getType(uri);
                if (mimeType != null) {
                    if (!mimeType.equals("*/*")) {
                        // The platform MIME map returns the extension without a dot, hence the
                        // prefix.
                        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                        if (ext != null) {
                            extension = "." + ext;
                        }
                    }
                }
                if (TextUtils.isEmpty(extension)) {
                    String pathSegment = uri.getLastPathSegment();
                    int index = pathSegment.lastIndexOf(".");
                    if (index != -1 && index < pathSegment.length()) {
                        extension = pathSegment.substring(index);
                    } else {
                        // Used when neither the display name, the MIME type nor the path segment
                        // yields an extension.
                        extension = ".png";
                    }
                }
            }
        }
        if (TextUtils.isEmpty(extension)) {
            // Also covers a null URI.
            extension = ".png";
        }
        return extension;
    }

}
