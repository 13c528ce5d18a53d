/*
 * Supplies the job-system objects. A JobManager comes from JobManagerHolder and a WorkManager from
 * WorkManager.getInstance, both for the stored context, and each is wrapped in its own executor.
 * The two executors are combined into a JobExecutorFactory, and that factory is wrapped in a
 * DefaultJobListener. The generated provider factories call these methods in that dependency
 * order, and the four wrapping methods construct a new object on every call.
 */
package app.jobs.wiring;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkManager;

import app.job.JobListener;

import app.jobs.JobManagerHolder;
import app.jobs.executor.DefaultJobListener;

import com.birbit.android.jobqueue.JobManager;

import ru.yandex.med.job.implementation.executor.factory.JobExecutorFactory;
import ru.yandex.med.job.implementation.executor.factory.JobExecutorFactoryImpl;
import ru.yandex.med.job.implementation.executor.factory.WorkManagerJobExecutor;
import ru.yandex.med.job.implementation.executor.jobqueue.JobQueueExecutor;

public class JobModule {

    /**
     * The only context the module holds; it is used for both the JobManager and the WorkManager
     * lookups.
     */
    public final Context context;

    public JobModule(@NonNull Context context) {
        this.context = context;
    }

    /**
     * The listener receives the combined factory, which is how scheduled jobs reach either the job
     * queue or WorkManager.
     */
    public JobListener provideWorkExecutor(JobExecutorFactory jobExecutorFactory) {
        return new DefaultJobListener(jobExecutorFactory);
    }

    public JobExecutorFactory provideJobExecutorFactory(JobQueueExecutor jobQueueExecutor, WorkManagerJobExecutor workManagerJobExecutor) {
        return new JobExecutorFactoryImpl(jobQueueExecutor, workManagerJobExecutor);
    }

    public JobManager provideJobManager() {
        return JobManagerHolder.getJobManager(context);
    }

    public JobQueueExecutor provideJobQueue(JobManager jobManager) {
        return new JobQueueExecutor(jobManager);
    }

    public WorkManager provideWorkManager() {
        // WorkManager.getInstance returns the process-wide WorkManager, so repeated calls share
        // one instance.
        return WorkManager.getInstance(context);
    }

    public WorkManagerJobExecutor provideWorkExecutorFactory(WorkManager workManager) {
        return new WorkManagerJobExecutor(workManager);
    }

}
