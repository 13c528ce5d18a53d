/*
 * Lazily builds one process-wide JobManager whose scheduler is the framework job scheduler bound
 * to NetworkJobSchedulerService.
 */
package app.jobs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.scheduling.FrameworkJobSchedulerService;

import ru.yandex.med.job.service.NetworkJobSchedulerService;

public class JobManagerHolder {
    public static JobManager jobManager;

    /**
     * Synchronized so that concurrent first calls build only one manager. The first caller's
     * context configures it, and later contexts are ignored.
     */
    @NonNull
    public static synchronized JobManager getJobManager(@NonNull Context context) {
        if (jobManager == null) {
            Configuration.Builder builder = new Configuration.Builder(context);
            builder.scheduler(FrameworkJobSchedulerService.createSchedulerFor(context, NetworkJobSchedulerService.class));
            jobManager = new JobManager(builder.build());
        }
        return jobManager;
    }
}
