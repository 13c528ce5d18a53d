package garvavo.api;

import ac.q_2;

import feedback.tags.FeedbackTags;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.feedback.entity.FeedbackResult;

/**
 * Both calls are keyed by the whole GarvavoSession. submitFeedback reports its outcome as a
 * Boolean inside q_2.
 */
public interface GarvavoFeedbackApi {

    /**
     * Observes feedback form.
     *
     * @param session garvavo session
     * @return feedback tags
     */
    q_2<FeedbackTags> observeFeedbackForm(final GarvavoSession session);

    /**
     * Submits garvavo feedback.
     *
     * @param session garvavo session
     * @param result  result
     * @return observable result flag
     */
    q_2<Boolean> submitFeedback(
            final GarvavoSession session,
            final FeedbackResult result
    );
}
