/*
 * Custom view for the service feedback block: a rating bar and tags that depend on the rating,
 * with no other display fields. bind saves the ServiceFeedbackBlockParams and shows its rating and
 * matching tags. A user rating change stores the new rating, which clears the picked tags, redraws
 * the tags for it and notifies the optional listener. Tag views report check changes back into the
 * same params through ServiceTagSelectedListener.
 */
package ru.yandex.med.feedback.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import app.feedback.ui.FeedbackLayoutIds;
import app.feedback.ui.FeedbackViewIds;

import feedback.view.FeedbackBlockView;

import java.util.List;

import ru.yandex.med.feedback.entity.FeedbackBlockParams;
import ru.yandex.med.feedback.entity.FeedbackBlockTag;
import ru.yandex.med.feedback.entity.block.params.ServiceFeedbackBlockParams;

/**
 * Lint warns there is no XML-inflation constructor, so the view is only built in code.
 */
@SuppressLint("ViewConstructor")
public class ServiceFeedbackBlockView
        extends FeedbackBlockView {

    /**
     * May be null, which the rating handler allows.
     */
    public final ServiceRatingListener ratingListener;

    public RatingBar ratingBar;
    public ViewGroup tagsHeader;
    public TextView tagsTitleView;
    public ViewGroup tagsContainer;

    /**
     * Filled by bind. The handlers use it unchecked, so bind has to run first.
     */
    public ServiceFeedbackBlockParams params;

    public ServiceFeedbackBlockView(Context context, ServiceRatingListener ratingListener) {
        super(context);

        this.ratingListener = ratingListener;
    }

    @Override
    public int getLayoutId() {
        return FeedbackLayoutIds.serviceFeedbackBlock;
    }

    @Override
    public void initViews() {
        ratingBar = findViewById(FeedbackViewIds.serviceRating);
        tagsHeader = findViewById(FeedbackViewIds.serviceTagsHeader);
        tagsTitleView = findViewById(FeedbackViewIds.serviceTagsTitle);
        tagsContainer = findViewById(FeedbackViewIds.serviceTagsContainer);
    }

    @Override
    public void setupListeners() {
        ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> onRatingChanged(ratingBar, rating, fromUser));
    }

    @Override
    public void bind(FeedbackBlockParams params) {
        // Params of another type do nothing, and the previously bound params remain.
        if (params instanceof ServiceFeedbackBlockParams) {
            this.params = (ServiceFeedbackBlockParams) params;
            bindParams((ServiceFeedbackBlockParams) params);
        }
    }

    public final void bindParams(ServiceFeedbackBlockParams params) {
        // Drops the old tag views so that repeated binds do not duplicate them.
        clearTags();

        int rating = params.getRating();
        // Not marked as from the user, so the rating handler skips it and the restored picked tags
        // stay.
        ratingBar.setRating(rating);

        showTags(getContext(), params.getTagsTitle(rating), params.getTags(rating));
    }

    private void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Programmatic changes are ignored. Only a touch updates params and notifies the listener.
        if (fromUser) {
            clearTags();

            // Truncation picks the key. For example, a 2.5 rating reads the tags and title stored
            // under 2.
            int ratingInt = (int) rating;
            // This empties the picked tags, so the tag views redrawn below all start unchecked.
            params.setRating(ratingInt);
            showTags(ratingBar.getContext(), params.getTagsTitle(ratingInt), params.getTags(ratingInt));
            if (ratingListener != null) {
                ratingListener.onRatingSelected(ratingInt);
            }
        }
    }

    public final void clearTags() {
        tagsHeader.setVisibility(View.GONE);
        tagsContainer.removeAllViews();
    }

    public final void showTags(Context context, String title, List<FeedbackBlockTag> tags) {
        // The header is visible only with a title and at least one tag. Tag views are added even
        // when it is hidden.
        final boolean showTags = !TextUtils.isEmpty(title) && !tags.isEmpty();
        tagsHeader.setVisibility(showTags ? View.VISIBLE : View.GONE);
        tagsTitleView.setText(title);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        for (FeedbackBlockTag tag : tags) {
            // Parented to tagsHeader only for layout parameters, without attaching. The view goes
            // into tagsContainer.
            FeedbackTagView tagView = (FeedbackTagView) layoutInflater.inflate(FeedbackLayoutIds.feedbackTag,
                    tagsHeader, false);

            // Checked before the listener is attached, because setChecked would otherwise report a
            // null tag into params.
            tagView.setChecked(params.getSelectedTags().contains(tag));
            tagView.setOnFeedbackTagSelectedChangedListener(new ServiceTagSelectedListener());
            tagView.setFeedbackTag(tag);

            tagsContainer.addView(tagView);
        }
    }

    /**
     * Keeps the bound params in sync with each tag's checked state.
     */
    public class ServiceTagSelectedListener
            implements FeedbackTagView.OnTagSelectedChangedListener {
        @Override
        public void onTagSelectedChanged(boolean selected, FeedbackBlockTag tag) {
            if (selected) {
                params.addSelectedTag(tag);
            }
            else {
                params.removeSelectedTag(tag);
            }
        }
    }

    /**
     * Receives the truncated rating after the new tags are shown.
     */
    public interface ServiceRatingListener {
        void onRatingSelected(int rating);
    }
}
