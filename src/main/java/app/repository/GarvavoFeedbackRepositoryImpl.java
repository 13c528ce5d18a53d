/*
 * Sends and loads session feedback through GarneZoApi, keyed by session id. FeedbackMapper turns
 * outgoing data into the request body and the response into FeedbackTags.
 */
package app.repository;

import io.reactivex.Observable;

import app.garvavo.api.FeedbackSender;

import feedback.tags.FeedbackTags;

import network.mapper.FeedbackMapper;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.entity.telemedfeedback.GarvavoFeedbackSendData;
import ru.yandex.med.network.implementation.api.GarneZoApi;

public class GarvavoFeedbackRepositoryImpl implements FeedbackSender {
    public final GarneZoApi api;
    public final FeedbackMapper mapper;

    public GarvavoFeedbackRepositoryImpl(GarneZoApi api, FeedbackMapper mapper) {
        this.api = api;
        this.mapper = mapper;
    }

    @Override
    public Observable<Object> sendFeedback(GarvavoSession session, GarvavoFeedbackSendData data) {
        // The request body is built eagerly when sendFeedback is called, before anyone subscribes;
        // a null session throws NullPointerException here.
        return api.sendGarvavoFeedback(session.getId(), mapper.toFeedbackRequest(data));
    }

    @Override
    public Observable<FeedbackTags> loadFeedbackForm(GarvavoSession session) {
        return api.getGarvavoFeedbackData(session.getId())
                .map(mapper::toFeedbackData);
    }
}
