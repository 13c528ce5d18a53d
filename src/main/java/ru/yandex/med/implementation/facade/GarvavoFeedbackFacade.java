/*
 * Loads the feedback form for a session from the FeedbackSender and accepts a submitted result by
 * queuing it as a background job instead of sending it directly. Submitting maps the
 * FeedbackResult to send data, hands a SendFeedbackGarvavoJob to the JobListener, then sets the
 * session's flags in both DAOs, all inside one deferred callable. The Observable emits true once
 * those three steps finish, and an exception thrown in any step reaches the subscriber as an
 * error.
 */
package ru.yandex.med.implementation.facade;

import io.reactivex.Observable;

import garvavo.api.GarvavoFeedbackApi;

import app.job.JobListener;

import app.feedback.FeedbackMapper;

import app.garvavo.api.FeedbackSender;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.entity.telemedfeedback.GarvavoFeedbackSendData;
import ru.yandex.med.feedback.entity.FeedbackResult;
import ru.yandex.med.implementation.job.impl.SendFeedbackGarvavoJob;

import app.data.dao.GarvavoSessionDao;
import app.data.dao.GarvavoSessionInfoDao;

import feedback.tags.FeedbackTags;

public class GarvavoFeedbackFacade implements GarvavoFeedbackApi {

    public final FeedbackSender sessionSource;
    public final GarvavoSessionDao sessionStorage;
    public final GarvavoSessionInfoDao sessionMarker;
    public final JobListener jobManager;
    public final FeedbackMapper feedbackMapper;

    public GarvavoFeedbackFacade(
            FeedbackSender remoteHistory,
            GarvavoSessionDao localStore,
            GarvavoSessionInfoDao localStore2,
            JobListener manager,
            FeedbackMapper mapper
    ) {
        sessionSource = remoteHistory;
        sessionStorage = localStore;
        sessionMarker = localStore2;
        jobManager = manager;
        feedbackMapper = mapper;
    }

    @Override
    public Observable<FeedbackTags> observeFeedbackForm(GarvavoSession session) {
        return sessionSource.loadFeedbackForm(session);
    }

    @Override
    public Observable<Boolean> submitFeedback(GarvavoSession session, FeedbackResult result) {
        // fromCallable defers the work until subscription, so nothing is queued or marked if the
        // caller never subscribes, and each new subscription repeats every step.
        return Observable.fromCallable(() -> scheduleFeedback(result, session));
    }

    public final Boolean scheduleFeedback(FeedbackResult tags, GarvavoSession session) throws Exception {
        GarvavoFeedbackSendData mappedTags = feedbackMapper.mapToSendData(tags);
        enqueueFeedbackJob(session, mappedTags);
        // Runs after the job is queued, so if mapping or queuing throws, the session is left
        // unmarked.
        markFeedbackGiven(session);
        return true;
    }

    public final void enqueueFeedbackJob(GarvavoSession session, GarvavoFeedbackSendData mappedTags) {
        jobManager.onJobScheduled(new SendFeedbackGarvavoJob(session, mappedTags));
    }

    public final void markFeedbackGiven(GarvavoSession session) {
        sessionStorage.setActive(session.getId(), true);
        sessionMarker.setFlag(session.getId(), true);
    }
}
