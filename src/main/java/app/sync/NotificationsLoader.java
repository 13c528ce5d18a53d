/*
 * On first launch, passes a new LoadNotificationsJob to the JobListener, which determines how and
 * where the job runs.
 */
package app.sync;

import app.job.JobListener;

import app.lifecycle.AppStateListener;

import ru.yandex.med.implementation.job.impl.LoadNotificationsJob;

public class NotificationsLoader implements AppStateListener {
    public final JobListener jobScheduler;

    public NotificationsLoader(JobListener jobScheduler) {
        this.jobScheduler = jobScheduler;
    }

    @Override
    public void onFirstLaunch() {
        jobScheduler.onJobScheduled(new LoadNotificationsJob());
    }
}
