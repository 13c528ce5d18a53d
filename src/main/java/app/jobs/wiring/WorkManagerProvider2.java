/*
 * Dagger factory that returns the WorkManager obtained by JobModule for its context. It takes no
 * providers, so get simply calls the module each time.
 */
package app.jobs.wiring;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkManagerProvider2 implements Factory<WorkManager> {
    public final JobModule module;

    public WorkManagerProvider2(JobModule module) {
        this.module = module;
    }

    @Override
    public WorkManager get() {
        return provideWorkManager(module);
    }

    public static WorkManagerProvider2 create(JobModule module) {
        return new WorkManagerProvider2(module);
    }

    public static WorkManager provideWorkManager(JobModule instance) {
        // A null WorkManager fails here instead of inside the executors that use it.
        return Preconditions.checkNotNullFromProvides(instance.provideWorkManager());
    }
}
