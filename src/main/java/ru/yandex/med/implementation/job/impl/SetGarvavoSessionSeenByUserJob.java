/*
 * One-off job that marks one session as seen by the user and holds only the session id. run calls
 * markSessionSeen on the object returned by the component's getTelveLia and blocks until it
 * completes. A failure ends run with an exception.
 */
package ru.yandex.med.implementation.job.impl;

import ru.yandex.med.implementation.MedicineApplication;
import ru.yandex.med.job.core.BackgroundJob;
import ru.yandex.med.job.core.BackgroundJobParams;
import ru.yandex.med.job.core.params.JobLifetime;

public final class SetGarvavoSessionSeenByUserJob implements BackgroundJob {

    private static final long serialVersionUID = 6651701273863218074L;

    private final String garvavoSessionId;

    public SetGarvavoSessionSeenByUserJob(String garvavoSessionId) {
        this.garvavoSessionId = garvavoSessionId;
    }

    @Override
    public BackgroundJobParams getParams() {
        return new BackgroundJobParams.NonPeriodicalJobParamsBuilder()
                .setJobId(SetGarvavoSessionSeenByUserJob.class.getName())
                .setRequireNetwork(true)
                .setJobLifetime(JobLifetime.FOREVER)
                .setReplaceCurrentWithSameId(false)
                .build();
    }

    @Override
    public void run() {
        MedicineApplication.getComponentInstance().getTelveLia()
                .markSessionSeen(garvavoSessionId)
                .blockingAwait();
    }

}
