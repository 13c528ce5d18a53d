package app.push;

import app.job.JobListener;

import ru.yandex.med.implementation.job.impl.CreateAnonymousAccountJob;
import ru.yandex.med.implementation.job.impl.UpdateAnonymousAccountPushTokenJob;

/**
 * Hands a new push token to the backend account through the account jobs: the periodical job
 * creates the anonymous account when there is none (and stops itself once one exists), the
 * one-shot job gives an anonymous account the new token. Both jobs read the token from the push
 * token delegate when they run.
 */
public class InstanceIdPresenter {
    public final JobListener jobScheduler;

    public InstanceIdPresenter(JobListener jobScheduler) {
        this.jobScheduler = jobScheduler;
    }

    public void updatePushToken(String token) {
        jobScheduler.onJobScheduled(new CreateAnonymousAccountJob());
        jobScheduler.onJobScheduled(new UpdateAnonymousAccountPushTokenJob());
    }
}
