/*
 * Comment block of the feedback screen. The comment field holds the current text; bind replaces it
 * from CommentFeedbackBlockParams, and showComment switches between the comment text and the
 * prompt. The button's click handler reads the field when the click happens, so it always sends
 * the most recently bound comment.
 */
package feedback.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.feedback.ui.FeedbackLayoutIds;
import app.feedback.ui.FeedbackViewIds;

import ru.yandex.med.feedback.entity.FeedbackBlockParams;
import ru.yandex.med.feedback.entity.block.params.CommentFeedbackBlockParams;

/**
 * The COMMENT block: shows the current comment, or a prompt while there is none. A click hands
 * the current comment to the listener, which opens the comment editor.
 */
public class CommentView extends FeedbackBlockView {

    public final OnSubmitListener listener;

    public TextView commentText;
    public TextView commentPrompt;
    public View commentButton;

    /**
     * Has no initializer, so the null it holds while the super constructor runs initViews is not
     * reset afterwards.
     */
    public String comment;

    public CommentView(Context context, OnSubmitListener listener) {
        super(context);
        // This assignment runs only after super() returns, but setupListeners has already run by
        // then. The click lambda still sees the listener because it reads the field at click time.
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return FeedbackLayoutIds.feedbackBlocks;
    }

    @Override
    public void initViews() {
        commentText = findViewById(FeedbackViewIds.commentText);
        commentPrompt = findViewById(FeedbackViewIds.commentPrompt);
        commentButton = findViewById(FeedbackViewIds.commentButton);
        // Runs inside the FeedbackBlockView constructor, before any bind, while comment is still
        // null, so the prompt shows first.
        showComment();
    }

    @Override
    public void setupListeners() {
        commentButton.setOnClickListener(view -> {
            // The listener is null if none was passed to the constructor; a click then does
            // nothing.
            if (listener != null) {
                listener.onSubmit(comment);
            }
        });
    }

    @Override
    public void bind(FeedbackBlockParams params) {
        if (params instanceof CommentFeedbackBlockParams) {
            comment = ((CommentFeedbackBlockParams) params).getComment();
            showComment();
        }
    }

    public final void showComment() {
        // TextUtils.isEmpty treats null and "" alike, so both hide the text and show the prompt.
        boolean empty = TextUtils.isEmpty(comment);
        commentText.setText(comment);
        commentText.setVisibility(empty ? GONE : VISIBLE);
        commentPrompt.setVisibility(empty ? VISIBLE : GONE);
    }

    public interface OnSubmitListener {
        void onSubmit(String commentText);
    }
}
