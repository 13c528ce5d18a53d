package app.jobs.wiring;

import app.job.JobListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.yandex.med.job.implementation.executor.factory.JobExecutorFactory;

public final class WorkExecutorProvider implements Factory<JobListener> {
    /**
     * Delegates to JobModule.provideWorkExecutor with the supplied executor factory.
     */
    public static JobListener provideWorkExecutor(JobModule instance, JobExecutorFactory jobExecutorFactory) {
        return Preconditions.checkNotNullFromProvides(instance.provideWorkExecutor(jobExecutorFactory));
    }
}
