package app.jobs.wiring;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.yandex.med.job.implementation.executor.factory.WorkManagerJobExecutor;

public final class ExecutorFactoryProvider implements Factory<WorkManagerJobExecutor> {
    /**
     * Yields the WorkManager-backed executor built around the supplied WorkManager.
     */
    public static WorkManagerJobExecutor provideWorkExecutorFactory(JobModule instance, WorkManager workManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideWorkExecutorFactory(workManager));
    }
}
