package app.push;

import app.job.JobListener;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a new InstanceIdPresenter on each get(). The job listener is resolved from its provider
 * on every call, so whether it is shared depends on that provider.
 */
public final class InstanceIdPresenterFactory implements Factory<InstanceIdPresenter> {
    public final Provider<JobListener> jobSchedulerProvider;

    public InstanceIdPresenterFactory(Provider<JobListener> jobSchedulerProvider) {
        this.jobSchedulerProvider = jobSchedulerProvider;
    }

    public static InstanceIdPresenterFactory create(Provider<JobListener> jobSchedulerProvider) {
        return new InstanceIdPresenterFactory(jobSchedulerProvider);
    }

    public static InstanceIdPresenter newInstance(JobListener jobScheduler) {
        return new InstanceIdPresenter(jobScheduler);
    }

    @Override
    public InstanceIdPresenter get() {
        return newInstance(jobSchedulerProvider.get());
    }
}
