/*
 * Schedules jobs through the job-queue library. onJob wraps each job with params that carry its
 * job id as both tag and single id, and onMessage cancels queued jobs with that tag, so the job id
 * links scheduling and cancellation.
 */
package ru.yandex.med.job.implementation.executor.jobqueue;

import androidx.annotation.NonNull;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.TagConstraint;

import job.callbacks.JobEventListener;
import ru.yandex.med.job.core.BackgroundJob;
import ru.yandex.med.job.core.BackgroundJobParams;

public final class JobQueueExecutor implements JobEventListener {

    @NonNull
    public final JobManager jobManager;

    public JobQueueExecutor(@NonNull final JobManager jobManager) {
        this.jobManager = jobManager;
    }

    @Override
    public void onMessage(@NonNull final String messageData) {
        // TagConstraint.ANY with a single tag cancels every job tagged with this id; no callback
        // is passed.
        jobManager.cancelJobsInBackground(null, TagConstraint.ANY, messageData);
    }

    @Override
    public void onJob(@NonNull final BackgroundJob job) {
        jobManager.addJobInBackground(new BackgroundJobLibraryWrapper(createParams(job.getParams()), job));
    }

    @NonNull
    public final Params createParams(@NonNull final BackgroundJobParams jobParams) {
        // Priority is 1, and persist keeps the job across process restarts. The single id makes
        // jobs sharing this id count as one instance in the queue.
        final Params params = new Params(1).addTags(jobParams.getJobId()).persist()
                .setSingleId(jobParams.getJobId());

        if (jobParams.requiresNetwork()) {
            params.requireNetwork();
        }

        return params;
    }
}
