package app.jobs.wiring;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkManagerProvider2 implements Factory<WorkManager> {
    /**
     * Delegates to the module, which returns the WorkManager for its Context.
     */
    public static WorkManager provideWorkManager(JobModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideWorkManager());
    }
}
