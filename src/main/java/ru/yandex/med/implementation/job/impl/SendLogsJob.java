/*
 * One-off job that uploads a log file with extra string parameters and then deletes the file. It
 * stays scheduled only until the next reboot. The uploader comes from the application component at
 * the start of run. The file and a copy of the parameters are the job's own state. If the upload
 * fails, blockingAwait throws before deletion, so the file is kept.
 */
package ru.yandex.med.implementation.job.impl;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.log.Logger2;
import app.log.Logs;

import app.garvavo.api.FileUploader2;

import ru.yandex.med.implementation.MedicineApplication;
import ru.yandex.med.job.core.BackgroundJob;
import ru.yandex.med.job.core.BackgroundJobParams;
import ru.yandex.med.job.core.params.JobLifetime;

public final class SendLogsJob implements BackgroundJob {

    private static final long serialVersionUID = 544565640679341607L;

    public final static Logger2 logger = Logs.createLogger("SendLogsJob");
    private final File logFile;
    /**
     * Filled by copying extrasMap in the constructor, so later changes to the caller's map do not
     * change what is uploaded.
     */
    private final HashMap<String, String> params = new HashMap<>();

    public transient FileUploader2 logsUploader;

    @Override
    public BackgroundJobParams getParams() {
        return new BackgroundJobParams.NonPeriodicalJobParamsBuilder()
                .setJobId(SendLogsJob.class.getName())
                .setRequireNetwork(true)
                .setJobLifetime(JobLifetime.UNTIL_NEXT_BOOT)
                .setReplaceCurrentWithSameId(true)
                .build();
    }

    @Override
    @SuppressLint("CheckResult")
    public void run() {
        logger.debug("Execution started");
        initUploader();
        logsUploader.upload(params, logFile).blockingAwait();
        deleteLogFile(logFile);
    }

    /**
     * extrasMap must not be null, because putAll on null throws NullPointerException.
     */
    public SendLogsJob(@NonNull Map<String, String> extrasMap, File logFile) {
        this.logFile = logFile;
        this.params.putAll(extrasMap);
    }

    private void initUploader() {
        logsUploader = MedicineApplication.getComponentInstance().getFileUploader();
    }

    public final void deleteLogFile(File logFile) {
        try {
            // File.delete returns false rather than throwing when the file is missing; the catch
            // covers exceptions such as SecurityException.
            final boolean deleted = logFile.delete();
            logger.debug("Remove file result: " + deleted);
        } catch (Exception e) {
            logger.error("Error remove file: ", e);
        }
    }
}
