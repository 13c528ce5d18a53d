package app.garvavo.api;

import ac.q_2;

import feedback.tags.FeedbackTags;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.entity.telemedfeedback.GarvavoFeedbackSendData;

/**
 * Sends feedback for a session and loads the feedback form for a session.
 */
public interface FeedbackSender {
    q_2<Object> sendFeedback(GarvavoSession session, GarvavoFeedbackSendData feedbackData);
    q_2<FeedbackTags> loadFeedbackForm(GarvavoSession model);
}
