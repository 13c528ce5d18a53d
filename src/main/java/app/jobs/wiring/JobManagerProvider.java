package app.jobs.wiring;

import com.birbit.android.jobqueue.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobManagerProvider implements Factory<JobManager> {
    /**
     * Delegates to the module, which gets the manager from JobManagerHolder.
     */
    public static JobManager provideJobManager(JobModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideJobManager());
    }
}
