/*
 * Dagger factory for the app's JobListener. It resolves a JobExecutorFactory, which itself pulls
 * both executors, and passes it to JobModule.provideWorkExecutor, which returns a
 * DefaultJobListener built on it.
 */
package app.jobs.wiring;

import app.job.JobListener;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import ru.yandex.med.job.implementation.executor.factory.JobExecutorFactory;

public final class WorkExecutorProvider implements Factory<JobListener> {
    public final JobModule module;

    public final Provider<JobExecutorFactory> jobExecutorFactoryProvider;

    public WorkExecutorProvider(JobModule module, Provider<JobExecutorFactory> jobExecutorFactoryProvider) {
        this.module = module;
        this.jobExecutorFactoryProvider = jobExecutorFactoryProvider;
    }

    @Override
    public JobListener get() {
        // Each call resolves a whole new chain of factory and executors unless the upstream
        // providers are scoped.
        return provideWorkExecutor(module, jobExecutorFactoryProvider.get());
    }

    public static WorkExecutorProvider create(JobModule module, Provider<JobExecutorFactory> jobExecutorFactoryProvider) {
        return new WorkExecutorProvider(module, jobExecutorFactoryProvider);
    }

    public static JobListener provideWorkExecutor(JobModule instance, JobExecutorFactory jobExecutorFactory) {
        // The module result is null-checked, so a listener is never injected as null.
        return Preconditions.checkNotNullFromProvides(instance.provideWorkExecutor(jobExecutorFactory));
    }
}
