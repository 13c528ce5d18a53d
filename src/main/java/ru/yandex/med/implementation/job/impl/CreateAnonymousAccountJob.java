/*
 * Periodic job that, every 15 minutes with network, makes sure an account exists. Each run first
 * gets its dependencies from the application component, because the fields are transient and not
 * kept with the serialized job. With no account, it creates an anonymous one from each value that
 * PhotoStatusSource emits, blocking until done. With an account, it passes its own job id to the
 * JobListener.
 */
package ru.yandex.med.implementation.job.impl;

import java.util.concurrent.TimeUnit;

import account.AccountFacade;

import app.job.JobListener;

import app.prescription.PhotoStatusSource;

import ru.yandex.med.implementation.MedicineApplication;
import ru.yandex.med.job.core.BackgroundJob;
import ru.yandex.med.job.core.BackgroundJobParams;
import ru.yandex.med.job.core.params.JobLifetime;

public final class CreateAnonymousAccountJob implements BackgroundJob {
    private static final long serialVersionUID = 1L;

    /**
     * Transient and package-private: null after deserialization until injectMembers runs, and
     * assigned by the injector in this package.
     */
    transient PhotoStatusSource pushTokenDelegate;

    transient AccountFacade accountFacade;
    transient JobListener backgroundJobManager;

    public CreateAnonymousAccountJob() {
        // empty
    }

    @Override
    public BackgroundJobParams getParams() {
        // Set to start at once and to replace any existing job with the same id.
        return new BackgroundJobParams.PeriodicalJobParamsBuilder()
                .setPeriodicalExecutionInterval(15L)
                .setPeriodicalExecutionTimeUnit(TimeUnit.MINUTES)
                .setShouldStartImmediately(true)
                .setJobId("CreateAnonymousAccountJob")
                .setRequireNetwork(true)
                .setJobLifetime(JobLifetime.FOREVER)
                .setReplaceCurrentWithSameId(true)
                .build();
    }

    @Override
    public void run() {
        injectMembers();
        if (!accountFacade.hasAccount()) {
            registerPushToken();
            return;
        }
        backgroundJobManager.onMessage("CreateAnonymousAccountJob");
    }

    public final void registerPushToken() {
        pushTokenDelegate
                .photoUrlState()
                .flatMapCompletable(accountFacade::createAnonymousAccount)
                .blockingAwait();
    }

    public final void injectMembers() {
        MedicineApplication.getComponentInstance().injectCreateAccountJob(this);
    }
}
