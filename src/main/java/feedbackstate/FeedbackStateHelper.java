/*
 * Read and write access to a saved FeedbackPresenterState.
 */
package feedbackstate;

import ru.yandex.med.feedback.state.FeedbackPresenterState;

public interface FeedbackStateHelper {
    FeedbackPresenterState getState();

    void setState(FeedbackPresenterState state);
}
