package ru.yandex.med.job.implementation.executor.jobqueue;

import androidx.annotation.NonNull;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import java.util.Objects;

import ru.yandex.med.job.core.BackgroundJob;

/**
 * Adapts a BackgroundJob to the job-queue library's Job type so the queue can run it: onRun
 * delegates to the wrapped job, and every failure is answered with a retry.
 */
final class BackgroundJobLibraryWrapper extends Job {

    /**
     * Keeps the serialized form stable for jobs that the queue persists, which JobQueueExecutor
     * requests.
     */
    private static final long serialVersionUID = 4305555489402487165L;

    private final BackgroundJob backgroundJob;

    public BackgroundJobLibraryWrapper(final Params params, final BackgroundJob job) {
        super(params);
        this.backgroundJob = job;
    }

    @Override
    public void onAdded() {
        // do nothing
    }

    @Override
    public void onRun() {
        backgroundJob.run();
    }

    @Override
    public void onCancel(final int cancelReason, final Throwable throwable) {
        Objects.toString(throwable);
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(@NonNull final Throwable throwable,
                                                     final int runCount, final int maxRunCount) {
        // Retries regardless of the throwable type or how many runs have already happened.
        return RetryConstraint.RETRY;
    }
}
