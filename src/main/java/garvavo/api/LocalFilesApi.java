package garvavo.api;

import ac.z_2;

import java.io.File;
import java.util.List;

import logs.LogItem;

/**
 * Local files come back as File objects and downloads as LogItem entries.
 */
public interface LocalFilesApi {

	z_2<List<File>> getLocalFiles();

	z_2<List<LogItem>> getDownloads();

}
