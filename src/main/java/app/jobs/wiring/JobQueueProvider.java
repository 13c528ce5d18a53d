package app.jobs.wiring;

import com.birbit.android.jobqueue.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.yandex.med.job.implementation.executor.jobqueue.JobQueueExecutor;

public final class JobQueueProvider implements Factory<JobQueueExecutor> {
    /**
     * Delegates to the module, which wraps the supplied JobManager in a JobQueueExecutor.
     */
    public static JobQueueExecutor provideJobQueue(JobModule instance, JobManager jobManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideJobQueue(jobManager));
    }
}
