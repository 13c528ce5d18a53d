/*
 * Clickable tag chip that shows a tag's text, toggles a checked state on click and changes its
 * background to match. The layout resource supplies the label. It is found in onFinishInflate, so
 * the view must be inflated before setFeedbackTag is called. Every setChecked call, whether from a
 * click or from code, reports the new state and the current tag to the optional listener.
 */
package ru.yandex.med.feedback.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.feedback.ui.FeedbackDimenIds;
import app.feedback.ui.FeedbackViewIds;

import ru.yandex.med.feedback.entity.FeedbackBlockTag;

public class FeedbackTagView
        extends FrameLayout {

    /**
     * Drives both the background and the value reported to the listener.
     */
    public boolean checked = false;

    public TextView label;
    public FeedbackBlockTag tag;

    @Nullable
    public OnTagSelectedChangedListener listener;

    public FeedbackTagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        findViews();

        setBackgroundResource(FeedbackDimenIds.tagBackground);
        setOnClickListener(new TagClickListener());
    }

    /**
     * Notifies the listener even when the value does not change. A call made before setFeedbackTag
     * reports a null tag.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        setBackgroundResource(checked ? FeedbackDimenIds.tagBackgroundChecked : FeedbackDimenIds.tagBackground);

        if (listener != null) {
            listener.onTagSelectedChanged(checked, tag);
        }
    }

    public void setFeedbackTag(FeedbackBlockTag tag) {
        this.tag = tag;
        // Throws if the label was never found, for example when this view was not inflated from
        // the tag layout.
        label.setText(tag.getText());
    }

    public void setOnFeedbackTagSelectedChangedListener(
            @Nullable OnTagSelectedChangedListener listener) {
        this.listener = listener;
    }

    public final void findViews() {
        label = findViewById(FeedbackViewIds.tagText);
    }

    public class TagClickListener
            implements View.OnClickListener {
        /**
         * Flips the field and then passes the new value through setChecked, so a click updates
         * both the background and the listener.
         */
        @Override
        public void onClick(View v) {
            checked = !checked;

            setChecked(checked);
        }
    }

    public interface OnTagSelectedChangedListener {
        void onTagSelectedChanged(boolean selected, FeedbackBlockTag tag);
    }
}
