/*
 * Dagger factory that builds a JobExecutorFactory. Each get resolves a JobQueueExecutor and then a
 * WorkManagerJobExecutor from their providers and passes both to JobModule, which combines them in
 * a JobExecutorFactoryImpl. This sits above JobQueueProvider and ExecutorFactoryProvider in the
 * wiring and below WorkExecutorProvider.
 */
package app.jobs.wiring;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import ru.yandex.med.job.implementation.executor.factory.JobExecutorFactory;
import ru.yandex.med.job.implementation.executor.factory.WorkManagerJobExecutor;
import ru.yandex.med.job.implementation.executor.jobqueue.JobQueueExecutor;

public final class JobExecutorFactoryProvider implements Factory<JobExecutorFactory> {
    public final JobModule module;

    public final Provider<JobQueueExecutor> jobQueueExecutorProvider;

    /**
     * The executor for WorkManager-backed jobs; together with the queue executor, it gives the
     * combined factory its two back ends.
     */
    public final Provider<WorkManagerJobExecutor> workManagerJobExecutorProvider;

    public JobExecutorFactoryProvider(JobModule module, Provider<JobQueueExecutor> jobQueueExecutorProvider, Provider<WorkManagerJobExecutor> workManagerJobExecutorProvider) {
        this.module = module;
        this.jobQueueExecutorProvider = jobQueueExecutorProvider;
        this.workManagerJobExecutorProvider = workManagerJobExecutorProvider;
    }

    @Override
    public JobExecutorFactory get() {
        // Both providers are called on every get, so unless they are bound as scoped, each call
        // builds a new queue executor and a new WorkManager executor down the chain.
        return provideJobExecutorFactory(module, jobQueueExecutorProvider.get(), workManagerJobExecutorProvider.get());
    }

    public static JobExecutorFactoryProvider create(JobModule module, Provider<JobQueueExecutor> jobQueueExecutorProvider, Provider<WorkManagerJobExecutor> workManagerJobExecutorProvider) {
        return new JobExecutorFactoryProvider(module, jobQueueExecutorProvider, workManagerJobExecutorProvider);
    }

    public static JobExecutorFactory provideJobExecutorFactory(JobModule instance, JobQueueExecutor jobQueueExecutor, WorkManagerJobExecutor workManagerJobExecutor) {
        // The module result is null-checked before it is returned, which turns a null into an
        // immediate failure at provision time.
        return Preconditions.checkNotNullFromProvides(instance.provideJobExecutorFactory(jobQueueExecutor, workManagerJobExecutor));
    }
}
