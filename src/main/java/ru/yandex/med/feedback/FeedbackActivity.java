/*
 * Hosts the feedback form screen and serves as the view for a FeedbackPresenter that holds the
 * form state. onCreate binds the views, wires the listeners and builds a renderer over the blocks
 * container. It then seeds the presenter from the launch intent on a fresh start, or from the
 * saved bundle after recreation. The presenter gets this activity in onStart and null in onStop.
 * Comment editing runs through FeedbackCommentActivity started for a result, and a finished
 * FeedbackResult is handed back to the caller before the screen closes.
 */
package ru.yandex.med.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import feedbackstate.BundleFeedbackStateHelper;
import app.feedback.ui.FeedbackBlocksRenderer;
import app.feedback.ui.FeedbackLayoutIds;
import app.feedback.ui.FeedbackPresenter;
import app.feedback.ui.FeedbackView;
import app.feedback.ui.FeedbackViewIds;

import ru.yandex.med.feedback.comment.FeedbackCommentActivity;
import ru.yandex.med.feedback.entity.FeedbackRequestParams;
import ru.yandex.med.feedback.entity.FeedbackResult;

public class FeedbackActivity extends AppCompatActivity implements FeedbackView {

    private static final String EXTRA_FEEDBACK_REQUEST_PARAMS = "EXTRA_FEEDBACK_REQUEST_PARAMS";
    private static final String EXTRA_FEEDBACK_RESULT = "EXTRA_FEEDBACK_RESULT";
    /**
     * Key for reading the comment screen's result; it holds the same string as that screen's own
     * key, and the two must stay equal.
     */
    private static final String EXTRA_COMMENT = "EXTRA_COMMENT";
    /**
     * Tags the comment screen's request so onActivityResult can recognise its reply.
     */
    private static final int REQUEST_CODE_COMMENT = 1;

    public ViewGroup container;

    /**
     * Each activity instance makes a new presenter, so after recreation its state comes back only
     * through the bundle passed to restoreState.
     */
    public final FeedbackPresenter presenter = new FeedbackPresenter();

    public FeedbackBlocksRenderer renderer;

    public Button submitButton;
    public Toolbar toolbar;

    /**
     * Uses container, so it must run after findViews.
     */
    public final void createRenderer() {
        this.renderer = new FeedbackBlocksRenderer(container, presenter);
    }

    private void findViews() {
        this.toolbar = findViewById(FeedbackViewIds.TOOLBAR);
        this.container = findViewById(FeedbackViewIds.BLOCKS_CONTAINER);
        this.submitButton = findViewById(FeedbackViewIds.SEND_BUTTON);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onSubmitClicked(View view) {
        this.presenter.submitFeedback();
    }

    /**
     * A null bundle means a fresh launch, so the params come from the extra put by createIntent,
     * and a missing extra reaches the presenter as null. Otherwise the presenter reloads what
     * onSaveInstanceState stored.
     */
    public final void restoreState(Bundle bundle) {
        if (bundle == null) {
            this.presenter.updateRequestParams(
                    (FeedbackRequestParams) getIntent().getSerializableExtra(EXTRA_FEEDBACK_REQUEST_PARAMS));
        } else {
            this.presenter.restoreState(new BundleFeedbackStateHelper(bundle));
        }
    }

    private void setupListeners() {
        this.toolbar.setNavigationOnClickListener(view -> onBackClicked(view));
        this.submitButton.setOnClickListener(view -> onSubmitClicked(view));
    }

    public static Intent createIntent(Context context, FeedbackRequestParams feedbackRequestParams) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra(EXTRA_FEEDBACK_REQUEST_PARAMS, feedbackRequestParams);
        return intent;
    }

    @Override // app.feedback.ui.FeedbackView
    public void refreshSendButton() {
        // Unlike setSendButtonEnabled, this enables the button unconditionally and has no null
        // check, so it expects findViews to have run.
        this.submitButton.setEnabled(true);
    }

    /**
     * Opens the comment screen with commentText as its starting text. The edited text comes back through
     * onActivityResult.
     */
    @Override // app.feedback.ui.FeedbackView
    public void setCommentText(String commentText) {
        startActivityForResult(FeedbackCommentActivity.createIntent(this, commentText), REQUEST_CODE_COMMENT);
    }

    @Override // app.feedback.ui.FeedbackView
    public void setSendButtonEnabled(boolean enabled) {
        Button button = this.submitButton;
        // The null check lets the presenter call this before findViews has bound the button.
        if (button != null) {
            button.setEnabled(enabled);
        }
    }

    @Override // app.feedback.ui.FeedbackView
    public void showRequestParams(FeedbackRequestParams feedbackRequestParams) {
        // Depends on createRenderer having run in onCreate.
        this.renderer.render(feedbackRequestParams);
    }

    @Override // app.feedback.ui.FeedbackView
    public void showResult(FeedbackResult feedbackResult) {
        // The caller reads the result under EXTRA_FEEDBACK_RESULT, and finishing right away
        // delivers it.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_FEEDBACK_RESULT, feedbackResult));
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is the value of RESULT_OK. When the comment screen closes through its back arrow it
        // sets no result, so the presenter's comment stays as it was.
        if (resultCode == -1 && requestCode == REQUEST_CODE_COMMENT) {
            this.presenter.submitComment(intent.getStringExtra(EXTRA_COMMENT));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(FeedbackLayoutIds.FEEDBACK);
        // Views are bound before the listeners and the renderer, which both use them, and state is
        // restored last.
        findViews();
        setupListeners();
        createRenderer();
        restoreState(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Saves presenter state into the bundle that restoreState later receives on recreation.
        this.presenter.saveState(new BundleFeedbackStateHelper(bundle));
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.presenter.attachView(this);
        // Syncs the button with presenter state each time the screen starts.
        this.presenter.updateSendButtonState();
    }

    @Override
    public void onStop() {
        // Detaching before super.onStop keeps the presenter from holding this activity while it is
        // stopped.
        this.presenter.attachView((FeedbackView) null);
        super.onStop();
    }

    @Override // app.feedback.ui.FeedbackView
    public boolean isSendEnabled() {
        // Reports false before the button is bound.
        return this.submitButton != null && this.submitButton.isEnabled();
    }
}
