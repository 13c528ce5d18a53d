/*
 * Sets up job wiring: createLocationComponent builds a fresh JobComponent with a new JobModule on
 * the Context on every call, and createLocationService reads the JobListener from a component
 * through getJobExecutor.
 */
package app.di6;

import android.content.Context;

import app.job.JobListener;
import di.DaggerJobComponent;
import di.JobComponent;
import app.jobs.wiring.JobModule;

public class LocationModule {

    public JobListener createLocationService(JobComponent android) {
        return android.getJobExecutor();
    }

    public JobComponent createLocationComponent(Context context) {
        return DaggerJobComponent.builder()
                .jobModule(new JobModule(context))
                .build();
    }
}
