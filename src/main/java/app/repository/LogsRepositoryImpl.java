/*
 * Uploads text fields and an optional file to LogsApi: upload turns the map into request bodies,
 * then buildSendLogsRequest picks the sendLogs overload.
 */
package app.repository;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;

import androidx.annotation.NonNull;

import app.garvavo.api.FileUploader2;

import java.io.File;
import java.util.Map;

import network.mapper.RequestBodyFactory;

import ru.yandex.med.network.implementation.api.LogsApi;

public class LogsRepositoryImpl implements FileUploader2 {
    public final LogsApi api;
    public final RequestBodyFactory logsMapper;

    public LogsRepositoryImpl(LogsApi api, RequestBodyFactory logsMapper) {
        this.api = api;
        this.logsMapper = logsMapper;
    }

    @Override
    public Completable upload(@NonNull Map<String, String> textParts, File file) {
        // Observable.just rejects a null map, and the conversion to request bodies runs only on
        // subscription.
        return Observable.just(textParts)
                .map(logsMapper::toTextBodies)
                .flatMapCompletable(parts -> buildSendLogsRequest(file, parts));
    }

    public final CompletableSource buildSendLogsRequest(File file, Map parts) throws Exception {
        // With a null file only the text parts are sent, through the one-argument overload;
        // otherwise the file becomes an extra part.
        if (file != null) {
            return api.sendLogs(parts, logsMapper.toLogPart(file));
        } else {
            return api.sendLogs(parts);
        }
    }
}
