/*
 * Both calls take no arguments and return their lists as Single.
 */
package garvavo.api;

import io.reactivex.Single;

import java.io.File;
import java.util.List;

import logs.LogItem;

public interface LocalFilesApi {

	Single<List<File>> getLocalFiles();

	Single<List<LogItem>> getDownloads();

}
