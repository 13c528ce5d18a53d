/*
 * Dagger factory that builds a WorkManagerJobExecutor. It pulls a WorkManager from its provider
 * and hands it to JobModule.provideWorkExecutorFactory. The module constructs a new executor each
 * time, so every get call yields a fresh instance.
 */
package app.jobs.wiring;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import ru.yandex.med.job.implementation.executor.factory.WorkManagerJobExecutor;

public final class ExecutorFactoryProvider implements Factory<WorkManagerJobExecutor> {
    public final JobModule module;

    public final Provider<WorkManager> workManagerProvider;

    public ExecutorFactoryProvider(JobModule module, Provider<WorkManager> workManagerProvider) {
        this.module = module;
        this.workManagerProvider = workManagerProvider;
    }

    @Override
    public WorkManagerJobExecutor get() {
        return provideWorkExecutorFactory(module, workManagerProvider.get());
    }

    public static ExecutorFactoryProvider create(JobModule module, Provider<WorkManager> workManagerProvider) {
        return new ExecutorFactoryProvider(module, workManagerProvider);
    }

    public static WorkManagerJobExecutor provideWorkExecutorFactory(JobModule instance, WorkManager workManager) {
        // checkNotNullFromProvides throws if the module returns null, so a null executor never
        // reaches an injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideWorkExecutorFactory(workManager));
    }
}
