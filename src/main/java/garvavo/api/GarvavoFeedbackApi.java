package garvavo.api;

import io.reactivex.Observable;

import feedback.tags.FeedbackTags;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.feedback.entity.FeedbackResult;

/**
 * Both calls are keyed by the whole GarvavoSession. submitFeedback reports its outcome as a
 * Boolean inside Observable.
 */
public interface GarvavoFeedbackApi {

    /**
     * Observes feedback form.
     *
     * @param session garvavo session
     * @return feedback tags
     */
    Observable<FeedbackTags> observeFeedbackForm(final GarvavoSession session);

    /**
     * Submits garvavo feedback.
     *
     * @param session garvavo session
     * @param result  result
     * @return observable result flag
     */
    Observable<Boolean> submitFeedback(
            final GarvavoSession session,
            final FeedbackResult result
    );
}
