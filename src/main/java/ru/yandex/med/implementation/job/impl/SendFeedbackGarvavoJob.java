/*
 * One-off job, queued by GarvavoFeedbackFacade, that sends a session's mapped feedback once
 * network is available. The session and feedback are held as the job's own fields. run sends them
 * through the component's FeedbackSender, discards any emitted items and blocks until completion.
 * An error from sending propagates out of run.
 */
package ru.yandex.med.implementation.job.impl;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.entity.telemedfeedback.GarvavoFeedbackSendData;
import ru.yandex.med.implementation.MedicineApplication;
import ru.yandex.med.job.core.BackgroundJob;
import ru.yandex.med.job.core.BackgroundJobParams;
import ru.yandex.med.job.core.params.JobLifetime;

public final class SendFeedbackGarvavoJob implements BackgroundJob {

    private static final long serialVersionUID = -6074188852100594016L;

    private final GarvavoSession garvavoSession;
    private final GarvavoFeedbackSendData feedback;

    public SendFeedbackGarvavoJob(GarvavoSession garvavoSession, GarvavoFeedbackSendData feedback) {
        this.garvavoSession = garvavoSession;
        this.feedback = feedback;
    }

    @Override
    public BackgroundJobParams getParams() {
        return new BackgroundJobParams.NonPeriodicalJobParamsBuilder()
                .setJobId(SendFeedbackGarvavoJob.class.getName())
                .setRequireNetwork(true)
                .setJobLifetime(JobLifetime.FOREVER)
                .setReplaceCurrentWithSameId(true)
                .build();
    }

    @Override
    public void run() {
        MedicineApplication.getComponentInstance().getFeedbackSender().sendFeedback(garvavoSession, feedback)
                .ignoreElements()
                .blockingAwait();
    }
}
