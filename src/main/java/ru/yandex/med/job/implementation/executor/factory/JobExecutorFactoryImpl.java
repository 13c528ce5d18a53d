/*
 * Chooses between two schedulers by whether a job repeats: periodical jobs go to the
 * WorkManager-based executor and all others go to the job-queue executor. Both executors are
 * injected once through the constructor and are also handed out together as a read-only set.
 */
package ru.yandex.med.job.implementation.executor.factory;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import job.callbacks.JobEventListener;
import ru.yandex.med.job.core.BackgroundJobParams;
import ru.yandex.med.job.implementation.executor.jobqueue.JobQueueExecutor;

public class JobExecutorFactoryImpl implements JobExecutorFactory {

    @NonNull
    public final JobQueueExecutor jobQueueExecutor;
    @NonNull
    public final WorkManagerJobExecutor workManagerJobExecutor;

    public JobExecutorFactoryImpl(@NonNull final JobQueueExecutor jobQueueExecutor,
                                  @NonNull final WorkManagerJobExecutor workManagerJobExecutor) {

        this.jobQueueExecutor = jobQueueExecutor;
        this.workManagerJobExecutor = workManagerJobExecutor;
    }

    @NonNull
    @Override
    public JobEventListener selectExecutor(final @NonNull BackgroundJobParams jobParams) {
        JobEventListener executor;
        // isPeriodical is the only criterion here; flags such as network need or immediate start
        // do not affect which executor is chosen.
        if (jobParams.isPeriodical()) {
            executor = workManagerJobExecutor;
        } else {
            executor = jobQueueExecutor;
        }
        return executor;
    }

    @NonNull
    @Override
    public Set<JobEventListener> getExecutors() {
        // The returned set always holds exactly these two executors and rejects any modification.
        return Collections.unmodifiableSet(new HashSet<JobEventListener>() {{
            add(jobQueueExecutor);
            add(workManagerJobExecutor);
        }});
    }
}
