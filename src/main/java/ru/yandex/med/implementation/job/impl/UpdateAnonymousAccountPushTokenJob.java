/*
 * One-off job that, for an anonymous account, passes each value from PhotoStatusSource to
 * updatePushToken and waits for all updates. Its dependencies are transient and are filled from
 * the application component by injectMembers at the start of run, before any field is used.
 * Accounts that are not anonymous are left unchanged.
 */
package ru.yandex.med.implementation.job.impl;

import account.AccountFacade;

import app.prescription.PhotoStatusSource;

import ru.yandex.med.implementation.MedicineApplication;
import ru.yandex.med.job.core.BackgroundJob;
import ru.yandex.med.job.core.BackgroundJobParams;
import ru.yandex.med.job.core.params.JobLifetime;

public final class UpdateAnonymousAccountPushTokenJob implements BackgroundJob {
    private static final long serialVersionUID = 1L;
    /**
     * Package-private so the injector in this package can assign it; null until injectMembers
     * runs.
     */
    transient PhotoStatusSource pushTokenDelegate;
    transient AccountFacade accountFacade;

    public UpdateAnonymousAccountPushTokenJob() {
        // empty
    }

    @Override
    public BackgroundJobParams getParams() {
        return new BackgroundJobParams.NonPeriodicalJobParamsBuilder()
                .setJobId("UpdateAnonymousAccountPushTokenJob")
                .setRequireNetwork(true)
                .setJobLifetime(JobLifetime.FOREVER)
                .setReplaceCurrentWithSameId(true)
                .build();
    }

    @Override
    public void run() {
        injectMembers();
        if (accountFacade.isAnonymous()) {
            pushTokenDelegate
                    .photoUrlState()
                    .flatMapCompletable(accountFacade::updatePushToken)
                    .blockingAwait();
        }
    }

    private void injectMembers() {
        MedicineApplication.getComponentInstance().injectPushTokenJob(this);
    }
}
