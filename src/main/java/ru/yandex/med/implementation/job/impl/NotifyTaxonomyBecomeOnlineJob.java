/*
 * One-off job that, when the user is authorized, asks the remote API to notify once the given
 * taxonomy becomes available. The taxonomy id is the job's only stored state. The repository is
 * fetched from the application component on each run. The request is awaited, so run returns only
 * after it completes, or throws if it fails.
 */
package ru.yandex.med.implementation.job.impl;

import domain.Repository;

import ru.yandex.med.implementation.MedicineApplication;
import ru.yandex.med.job.core.BackgroundJob;
import ru.yandex.med.job.core.BackgroundJobParams;
import ru.yandex.med.job.core.params.JobLifetime;

public final class NotifyTaxonomyBecomeOnlineJob implements BackgroundJob {

    private static final long serialVersionUID = 1L;
    private final String taxonomyId;
    public transient Repository taxonomyFacade;

    public NotifyTaxonomyBecomeOnlineJob(String taxonomyId) {
        this.taxonomyId = taxonomyId;
    }

    private void initFacade() {
        taxonomyFacade = MedicineApplication.getComponentInstance().getRepository();
    }

    @Override
    public BackgroundJobParams getParams() {
        return new BackgroundJobParams.NonPeriodicalJobParamsBuilder()
                .setJobId(NotifyTaxonomyBecomeOnlineJob.class.getName())
                .setRequireNetwork(true)
                .setJobLifetime(JobLifetime.FOREVER)
                .setReplaceCurrentWithSameId(false)
                .build();
    }

    @Override
    public void run() {
        initFacade();
        // When not authorized, the run ends without any request.
        if (taxonomyFacade.isAuthorized()) {
            MedicineApplication.getComponentInstance().getGarvavoBasicApi()
                    .requestNotifyTaxonomyBecameAvailable(taxonomyId).blockingAwait();
        }
    }
}
