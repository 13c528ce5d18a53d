/*
 * Dagger factory that builds a JobQueueExecutor. It resolves a JobManager from its provider, which
 * routes through JobManagerProvider to JobManagerHolder, and wraps it through
 * JobModule.provideJobQueue.
 */
package app.jobs.wiring;

import com.birbit.android.jobqueue.JobManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import ru.yandex.med.job.implementation.executor.jobqueue.JobQueueExecutor;

public final class JobQueueProvider implements Factory<JobQueueExecutor> {
    public final JobModule module;

    public final Provider<JobManager> jobManagerProvider;

    public JobQueueProvider(JobModule module, Provider<JobManager> jobManagerProvider) {
        this.module = module;
        this.jobManagerProvider = jobManagerProvider;
    }

    @Override
    public JobQueueExecutor get() {
        // The JobManager provider is called on each get, so a new executor is created every time,
        // wrapping whatever JobManager the holder returns.
        return provideJobQueue(module, jobManagerProvider.get());
    }

    public static JobQueueProvider create(JobModule module, Provider<JobManager> jobManagerProvider) {
        return new JobQueueProvider(module, jobManagerProvider);
    }

    public static JobQueueExecutor provideJobQueue(JobModule instance, JobManager jobManager) {
        // A null executor from the module fails here.
        return Preconditions.checkNotNullFromProvides(instance.provideJobQueue(jobManager));
    }
}
