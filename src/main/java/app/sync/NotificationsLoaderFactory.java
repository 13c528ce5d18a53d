/*
 * Dagger factory that builds a NotificationsLoader from a provided JobListener. get resolves the
 * listener on every call and wraps it in a new loader through newInstance.
 */
package app.sync;

import app.job.JobListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsLoaderFactory implements Factory<NotificationsLoader> {
    public final Provider<JobListener> jobSchedulerProvider;

    public NotificationsLoaderFactory(Provider<JobListener> jobSchedulerProvider) {
        this.jobSchedulerProvider = jobSchedulerProvider;
    }

    public static NotificationsLoaderFactory create(Provider<JobListener> jobSchedulerProvider) {
        return new NotificationsLoaderFactory(jobSchedulerProvider);
    }

    public static NotificationsLoader newInstance(JobListener jobScheduler) {
        return new NotificationsLoader(jobScheduler);
    }

    @Override
    public NotificationsLoader get() {
        // Each call pulls the listener from its provider again, which may build a whole new
        // executor chain if that binding is unscoped.
        return newInstance(jobSchedulerProvider.get());
    }
}
