/*
 * Stores a FeedbackPresenterState in a given Bundle under one fixed key and reads it back.
 */
package feedbackstate;

import android.os.Bundle;

import ru.yandex.med.feedback.state.FeedbackPresenterState;

public final class BundleFeedbackStateHelper implements FeedbackStateHelper {

    private static final String EXTRA_STATE = "EXTRA_STATE";

    public final Bundle bundle;

    public BundleFeedbackStateHelper(Bundle bundle) {
        if (bundle == null) {
            // A null bundle fails here rather than later inside getState or setState.
            throw new IllegalStateException("State helper initialization failed. Bundle == null");
        }
        this.bundle = bundle;
    }

    @Override
    public FeedbackPresenterState getState() {
        // Gives null when nothing was stored under the key.
        return (FeedbackPresenterState) bundle.getSerializable(EXTRA_STATE);
    }

    @Override
    public void setState(FeedbackPresenterState state) {
        bundle.putSerializable(EXTRA_STATE, state);
    }
}
