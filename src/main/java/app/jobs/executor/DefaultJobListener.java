package app.jobs.executor;

import androidx.annotation.NonNull;

import app.job.JobListener;

import job.callbacks.JobEventListener;
import ru.yandex.med.job.core.BackgroundJob;
import ru.yandex.med.job.implementation.executor.factory.JobExecutorFactory;

/**
 * Hands each scheduled job to the executor its params select, and each message (a job id to
 * cancel) to every executor, since the job may sit in either of them.
 */
public final class DefaultJobListener implements JobListener {

    @NonNull
    public final JobExecutorFactory jobExecutorFactory;

    public DefaultJobListener(@NonNull final JobExecutorFactory jobExecutorFactory) {
        this.jobExecutorFactory = jobExecutorFactory;
    }

    @Override
    public void onMessage(@NonNull final String message) {
        for (JobEventListener executor : jobExecutorFactory.getExecutors()) {
            executor.onMessage(message);
        }
    }

    @Override
    public void onJobScheduled(@NonNull final BackgroundJob backgroundJob) {
        jobExecutorFactory.selectExecutor(backgroundJob.getParams()).onJob(backgroundJob);
    }
}
