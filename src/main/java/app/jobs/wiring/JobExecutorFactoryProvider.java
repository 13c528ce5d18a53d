package app.jobs.wiring;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.yandex.med.job.implementation.executor.factory.JobExecutorFactory;
import ru.yandex.med.job.implementation.executor.factory.WorkManagerJobExecutor;
import ru.yandex.med.job.implementation.executor.jobqueue.JobQueueExecutor;

public final class JobExecutorFactoryProvider implements Factory<JobExecutorFactory> {
    /**
     * Delegates to the module. The job-queue executor and the WorkManager executor are passed in
     * that order to match the module method.
     */
    public static JobExecutorFactory provideJobExecutorFactory(JobModule instance, JobQueueExecutor jobQueueExecutor, WorkManagerJobExecutor workManagerJobExecutor) {
        return Preconditions.checkNotNullFromProvides(instance.provideJobExecutorFactory(jobQueueExecutor, workManagerJobExecutor));
    }
}
