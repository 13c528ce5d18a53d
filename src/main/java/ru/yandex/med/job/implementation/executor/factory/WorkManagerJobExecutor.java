/*
 * Schedules background jobs with WorkManager. onJob turns a job into up to two unique work items
 * keyed by its id: a periodic request when the job is periodical, and a one-time request under the
 * id plus "_immediate_trigger" when it should start at once. onMessage cancels both names. Each
 * request carries the serialized job in its input data and a network constraint built from the
 * job's parameters, and BackgroundJobWorker runs it.
 */
package ru.yandex.med.job.implementation.executor.factory;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

import job.callbacks.JobEventListener;
import ru.yandex.med.job.core.BackgroundJob;
import ru.yandex.med.job.core.BackgroundJobParams;
import ru.yandex.med.job.service.BackgroundJobWorker;
import app.serialization.SerializationUtil;

public final class WorkManagerJobExecutor implements JobEventListener {

    @NonNull
    public final WorkManager workManager;

    public WorkManagerJobExecutor(@NonNull final WorkManager workManager) {
        this.workManager = workManager;
    }

    @Override
    public void onMessage(@NonNull final String jobId) {
        // Both unique names are derived from the same id, so cancelling them together stops any
        // pending one-off run as well as the periodic schedule.
        workManager.cancelUniqueWork(jobId + "_immediate_trigger");
        workManager.cancelUniqueWork(jobId);
    }

    @Override
    public void onJob(@NonNull final BackgroundJob job) {
        if (job.getParams().isPeriodical()) {
            ExistingPeriodicWorkPolicy policy;

            Boolean replaceCurrent = job.getParams().getReplaceCurrentWithSameId();
            // REPLACE discards an existing periodic work with this id together with its timing;
            // KEEP leaves the existing work in place and ignores this request.
            if (replaceCurrent) {
                // пересобираем очередь
                policy = ExistingPeriodicWorkPolicy.REPLACE;
            } else {
                // оставляем прежнюю очередь
                policy = ExistingPeriodicWorkPolicy.KEEP;
            }

            final PeriodicWorkRequest periodicRequest = buildPeriodicRequest(job, job.getParams());
            workManager.enqueueUniquePeriodicWork(job.getParams().getJobId(),
                    policy,
                    periodicRequest);
        }

        // This check runs independently of the periodic branch, so a non-periodical job only gets
        // scheduled here when it should start immediately. The REPLACE policy below means a newer
        // trigger supersedes one that is still pending.
        if (job.getParams().shouldStartImmediately()) {
            final OneTimeWorkRequest jobRequest = buildOneTimeRequest(job, job.getParams());
            workManager.enqueueUniqueWork(
                    job.getParams().getJobId() + "_immediate_trigger",
                    ExistingWorkPolicy.REPLACE,
                    jobRequest);
        }
    }

    @NonNull
    public final OneTimeWorkRequest buildOneTimeRequest(@NonNull final BackgroundJob job,
                                                            @NonNull final BackgroundJobParams jobParams) {
        final OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(BackgroundJobWorker.class);
        return builder
                .setInitialDelay(0L, TimeUnit.MILLISECONDS)
                .setConstraints(buildConstraints(jobParams))
                .setInputData(buildInputData(job))
                .build();
    }

    @NonNull
    public final PeriodicWorkRequest buildPeriodicRequest(@NonNull final BackgroundJob job,
                                                          @NonNull final BackgroundJobParams jobParams) {

        // Defaults to one run every 15 minutes. Example: interval 2 with unit HOURS gives a run
        // every 2 hours, while interval 2 with a null unit stays at 15 minutes.
        TimeUnit time = TimeUnit.MINUTES;
        long interval = 15L;

        // свой интервал берётся, только если заданы и интервал, и единица времени
        if (jobParams.getPeriodicalExecutionTimeUnit() != null && jobParams.getPeriodicalExecutionInterval() != null) {
            interval = jobParams.getPeriodicalExecutionInterval();
            time = jobParams.getPeriodicalExecutionTimeUnit();
        }

        final PeriodicWorkRequest.Builder builder =
                new PeriodicWorkRequest
                        .Builder(BackgroundJobWorker.class, interval, time);

        // Chains a zero initial delay, the input data, linear backoff starting from 30 seconds for
        // when the worker asks for a retry, and the network constraint.
        return builder
                .setInitialDelay(0L, TimeUnit.MILLISECONDS)
                .setInputData(buildInputData(job))
                .setBackoffCriteria(BackoffPolicy.LINEAR, 30L, TimeUnit.SECONDS)
                .setConstraints(buildConstraints(jobParams))
                .setInputData(buildInputData(job))
                .build();
    }


    @NonNull
    public final Data buildInputData(@NonNull final BackgroundJob job) {
        // BackgroundJobWorker reads the job back from this same key, so both sides must agree on
        // it.
        return new Data.Builder()
                .putString("EXTRA_BACKGROUND_JOB", SerializationUtil.serialize(job))
                .build();
    }

    @NonNull
    public final Constraints buildConstraints(@NonNull final BackgroundJobParams jobParams) {
        // Without requiresNetwork, the work may run with no connection at all.
        return new Constraints.Builder()
                .setRequiredNetworkType(jobParams.requiresNetwork() ? NetworkType.CONNECTED : NetworkType.NOT_REQUIRED)
                .build();
    }
}
