/*
 * Builds LocalFilesApi results from log files. getLocalFiles lists the files from FileLogDelegate.
 * getDownloads takes the first file, gets text for it through SettingsStore.getFileKey and turns
 * each line into a LogItem.
 */
package ru.yandex.med.implementation.facade;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.logging.FileLogDelegate;
import app.preferences.SettingsStore;
import common.util.CollectionUtils;

import logs.LogItem;

import garvavo.api.LocalFilesApi;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class PrescriptionFileRepositoryImpl implements LocalFilesApi {

    public final SettingsStore textExtractor;
    public final FileLogDelegate fileSource;

    public PrescriptionFileRepositoryImpl(SettingsStore textExtractor, FileLogDelegate fileSource) {
        this.textExtractor = textExtractor;
        this.fileSource = fileSource;
    }

    @Override
    public Single<List<File>> getLocalFiles() {
        // The file list is read on each subscription.
        return Single.fromCallable(fileSource::getLogFiles);
    }

    @Override
    public Single<List<LogItem>> getDownloads() {
        return getLocalFiles()
            .toObservable()
            //explicitly take the first item
            .map(file -> file.isEmpty() ? file : Collections.singletonList(CollectionUtils.first(file)))
            .flatMapIterable(file -> file)
            .map(textExtractor::getFileKey)
            .flatMap(line -> Observable.fromArray(line.split("\n")))
            .map(LogItem::new)
            .toList();
    }
}
