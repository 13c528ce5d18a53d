/*
 * Runs a job delivered through WorkManager input data: it deserializes the job that
 * WorkManagerJobExecutor stored under "EXTRA_BACKGROUND_JOB" and maps the outcome to a worker
 * result.
 */
package ru.yandex.med.job.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import ru.yandex.med.job.core.BackgroundJob;
import app.serialization.SerializationUtil;

public final class BackgroundJobWorker extends Worker {

    public BackgroundJobWorker(@NonNull final Context context, @NonNull final WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        final BackgroundJob job =
                (BackgroundJob) SerializationUtil.deserialize(getInputData().getString("EXTRA_BACKGROUND_JOB"));
        // A null result ends in failure, so WorkManager does not retry it.
        if (job == null) {
            return ListenableWorker.Result.failure();
        }

        try {
            job.run();
        } catch (final Exception exception) {
            // Any exception from run asks WorkManager to retry using the request's backoff.
            return ListenableWorker.Result.retry();
        }

        return ListenableWorker.Result.success();
    }
}
