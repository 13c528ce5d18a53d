/*
 * Holds the feedback screen's state and connects the block views to a FeedbackView. A rating
 * callback enables the send button. A submitted comment is either passed to the view as text or
 * merged into the request params. submitFeedback maps the current params to a result for display.
 * State lives in a FeedbackPresenterState, which is kept when a new view is attached. attachView
 * pushes the stored params to that view, and saveState and restoreState move the state through a
 * FeedbackStateHelper. Events that arrive while no view is attached update only the state.
 */
package app.feedback.ui;

import app.feedback.FeedbackResultMapper;
import feedbackstate.FeedbackStateHelper;

import ru.yandex.med.feedback.entity.FeedbackBlockType;
import ru.yandex.med.feedback.entity.FeedbackRequestParams;
import ru.yandex.med.feedback.entity.block.params.CommentFeedbackBlockParams;
import ru.yandex.med.feedback.state.FeedbackPresenterState;
import ru.yandex.med.feedback.view.ClinicFeedbackBlockView;
import ru.yandex.med.feedback.view.DoctorFeedbackBlockView;
import ru.yandex.med.feedback.view.ServiceFeedbackBlockView;
import feedback.view.CommentView;

public final class FeedbackPresenter implements DoctorFeedbackBlockView.DoctorRatingListener, ClinicFeedbackBlockView.ClinicRatingListener, ServiceFeedbackBlockView.ServiceRatingListener, CommentView.OnSubmitListener {
    public final FeedbackPresenterState state = new FeedbackPresenterState();
    public final FeedbackResultMapper resultFactory = new FeedbackResultMapper();
    /**
     * Null until attachView is called. updateSendButtonState reads it without a check, so it needs
     * a view to be attached.
     */
    public FeedbackView view;

    @Override
    public void onRatingSelected(int rating) {
        // Any rating enables sending, whatever its value. The rating itself is not stored here.
        state.setShouldEnableSendButton(true);
        if (view != null) {
            view.refreshSendButton();
        }
    }

    /**
     * Handled the same way as onRatingSelected: the value is ignored and only the send flag is
     * set.
     */
    public void onRatingSelected2(int rating) {
        state.setShouldEnableSendButton(true);
        if (view != null) {
            view.refreshSendButton();
        }
    }

    public void onRatingSelected3(int rating) {
        state.setShouldEnableSendButton(true);
        if (view != null) {
            view.refreshSendButton();
        }
    }

    @Override
    public void onSubmit(String commentText) {
        // onSubmit only hands the text to the view and leaves the request params as they are.
        // submitComment is what stores a comment in the params.
        if (view != null) {
            view.setCommentText(commentText);
        }
    }

    public void submitComment(String comment) {
        CommentFeedbackBlockParams commentParams = new CommentFeedbackBlockParams(comment);
        // The builder starts from the current params, so the other blocks' params are kept and
        // only the COMMENT entry is added or replaced.
        FeedbackRequestParams requestParams = new FeedbackRequestParams.Builder(state.getRequestParams())
                .putBlockParams(FeedbackBlockType.COMMENT, commentParams)
                .build();
        // Going through updateRequestParams both stores the new params and shows them on the
        // attached view.
        updateRequestParams(requestParams);
    }

    public void submitFeedback() {
        if (view != null) {
            // The result is built from the params stored right now, so text that has not gone
            // through submitComment is not in it.
            view.showResult(resultFactory.buildResult(state.getRequestParams()));
        }
    }

    public void updateSendButtonState() {
        view.setSendButtonEnabled(state.shouldEnableSendButton());
    }

    public void restoreState(FeedbackStateHelper stateHelper) {
        FeedbackPresenterState restoredState = stateHelper.getState();
        // A null restored state leaves the presenter's current state unchanged.
        if (restoredState != null) {
            state.setRequestParams(restoredState.getRequestParams());
            state.setShouldEnableSendButton(restoredState.shouldEnableSendButton());
        }
    }

    public void saveState(FeedbackStateHelper stateHelper) {
        if (view != null) {
            // The view's actual button state replaces the stored flag, so whatever the view shows
            // at save time is what gets restored.
            state.setShouldEnableSendButton(view.isSendEnabled());
        }
        stateHelper.setState(state);
    }

    public void updateRequestParams(FeedbackRequestParams newRequestParams) {
        state.setRequestParams(newRequestParams);
        if (view != null) {
            view.showRequestParams(newRequestParams);
        }
    }

    public void attachView(FeedbackView view) {
        this.view = view;
        // Re-sending the stored params lets a view attached after restoreState show the same
        // blocks and values.
        updateRequestParams(state.getRequestParams());
    }
}
