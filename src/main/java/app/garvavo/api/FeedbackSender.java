/*
 * Sends feedback for a session and loads its feedback form tags, each result through an
 * Observable.
 */
package app.garvavo.api;

import io.reactivex.Observable;

import feedback.tags.FeedbackTags;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.entity.telemedfeedback.GarvavoFeedbackSendData;

public interface FeedbackSender {
    Observable<Object> sendFeedback(GarvavoSession session, GarvavoFeedbackSendData feedbackData);
    Observable<FeedbackTags> loadFeedbackForm(GarvavoSession model);
}
