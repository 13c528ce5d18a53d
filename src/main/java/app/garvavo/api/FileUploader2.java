/*
 * Uploads one file with a string-to-string map, signalling only completion or an error.
 */
package app.garvavo.api;

import io.reactivex.Completable;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.Map;

public interface FileUploader2 {
    Completable upload(@NonNull Map<String, String> sessionIds, File file);
}
