/*
 * Dagger factory for the JobManager that JobModule obtains from JobManagerHolder for the module's
 * context. It has no providers of its own, so get simply calls the module each time.
 */
package app.jobs.wiring;

import com.birbit.android.jobqueue.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobManagerProvider implements Factory<JobManager> {
    public final JobModule module;

    public JobManagerProvider(JobModule module) {
        this.module = module;
    }

    @Override
    public JobManager get() {
        return provideJobManager(module);
    }

    public static JobManagerProvider create(JobModule module) {
        return new JobManagerProvider(module);
    }

    public static JobManager provideJobManager(JobModule instance) {
        // A null JobManager from the holder fails here rather than at its first use.
        return Preconditions.checkNotNullFromProvides(instance.provideJobManager());
    }
}
