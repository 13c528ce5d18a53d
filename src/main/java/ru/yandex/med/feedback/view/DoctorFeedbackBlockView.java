/*
 * Custom view for the doctor feedback block: an avatar loaded with Glide, the appointment title,
 * the doctor name, a rating bar and tags that depend on the rating. bind keeps the
 * DoctorFeedbackBlockParams and draws from it. When the user picks a rating, the view stores it in
 * the params, which empties the picked tags, rebuilds the tag views for that rating and tells the
 * optional listener. Tag views feed check changes back into the same params through
 * DoctorTagSelectedListener. The params therefore remain the single holder of the user's choices
 * across rebinds.
 */
package ru.yandex.med.feedback.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.feedback.ui.FeedbackDimenIds;
import app.feedback.ui.FeedbackLayoutIds;
import app.feedback.ui.FeedbackViewIds;

import com.bumptech.glide.Glide;

import feedback.view.FeedbackBlockView;

import java.util.List;

import ru.yandex.med.feedback.entity.FeedbackBlockParams;
import ru.yandex.med.feedback.entity.FeedbackBlockTag;
import ru.yandex.med.feedback.entity.block.params.DoctorFeedbackBlockParams;

/**
 * Lint notes that only a Context-plus-listener constructor exists, so this view must be created in
 * code.
 */
@SuppressLint("ViewConstructor")
public class DoctorFeedbackBlockView
        extends FeedbackBlockView {

    /**
     * Optional. A null listener just means no rating callback.
     */
    public final DoctorRatingListener ratingListener;

    public ImageView avatarView;
    public TextView appointmentTitleView;
    public TextView doctorNameView;
    public RatingBar ratingBar;
    public ViewGroup tagsHeader;
    public TextView tagsTitleView;
    public ViewGroup tagsContainer;

    /**
     * Assigned in bind and used by every handler, so bind must come before any user input.
     */
    public DoctorFeedbackBlockParams params;

    public DoctorFeedbackBlockView(Context context, DoctorRatingListener ratingListener) {
        super(context);

        this.ratingListener = ratingListener;
    }

    @Override
    public int getLayoutId() {
        return FeedbackLayoutIds.doctorFeedbackBlock;
    }

    @Override
    public void initViews() {
        avatarView = findViewById(FeedbackViewIds.doctorAvatar);
        appointmentTitleView = findViewById(FeedbackViewIds.appointmentTitle);
        doctorNameView = findViewById(FeedbackViewIds.doctorName);
        ratingBar = findViewById(FeedbackViewIds.doctorRating);
        tagsHeader = findViewById(FeedbackViewIds.doctorTagsHeader);
        tagsTitleView = findViewById(FeedbackViewIds.doctorTagsTitle);
        tagsContainer = findViewById(FeedbackViewIds.doctorTagsContainer);
    }

    @Override
    public void setupListeners() {
        ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> onRatingChanged(ratingBar, rating, fromUser));
    }

    @Override
    public void bind(FeedbackBlockParams params) {
        // Any other params type is silently skipped.
        if (params instanceof DoctorFeedbackBlockParams) {
            this.params = (DoctorFeedbackBlockParams) params;
            bindParams((DoctorFeedbackBlockParams) params);
        }
    }

    public final void bindParams(DoctorFeedbackBlockParams params) {
        // Glide loads the avatar URL asynchronously into avatarView and shows the placeholder
        // resource meanwhile.
        Glide.with(getContext())
                .load(params.getDoctorAvatarIconUrl())
                .placeholder(FeedbackDimenIds.doctorAvatarPlaceholder)
                .into(avatarView);

        appointmentTitleView.setText(params.getAppointmentTitle());
        doctorNameView.setText(params.getDoctorName());

        // Clearing first stops a second bind from adding a second set of tag views.
        clearTags();

        int rating = params.getRating();
        // Because this call is not from the user, onRatingChanged ignores it and the restored
        // picked tags survive.
        ratingBar.setRating(rating);
        showTags(getContext(), params.getTagsTitle(rating), params.getTags(rating));
    }

    public final void clearTags() {
        tagsHeader.setVisibility(View.GONE);
        tagsContainer.removeAllViews();
    }

    private void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Acts only on user touches, so programmatic rating updates in bindParams leave params
        // unchanged.
        if (fromUser) {
            clearTags();

            // The float is truncated. For example, 4.9 becomes 4, which picks the tag list and
            // title stored under 4.
            int ratingInt = (int) rating;
            // Setting the rating wipes the picked tags, so the tag views built next all show
            // unchecked.
            params.setRating(ratingInt);
            showTags(ratingBar.getContext(), params.getTagsTitle(ratingInt), params.getTags(ratingInt));
           if (ratingListener != null) {
                ratingListener.onRatingSelected(ratingInt);
            }
        }
    }

    public final void showTags(Context context, String title, List<FeedbackBlockTag> tags) {
        // Both a non-empty title and a non-empty tag list are needed to show the header. The tag
        // views are added either way.
        final boolean showTags = !TextUtils.isEmpty(title) && !tags.isEmpty();
        tagsHeader.setVisibility(showTags ? View.VISIBLE : View.GONE);
        tagsTitleView.setText(title);

        for (FeedbackBlockTag tag : tags) {
            addTagView(context, tag);
        }
    }

    /**
     * Builds one tag view per call, creating a LayoutInflater each time.
     */
    public final void addTagView(Context context, FeedbackBlockTag tag) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with tagsHeader only for layout parameters and not attached there. It is added
        // to tagsContainer below.
        FeedbackTagView tagView = (FeedbackTagView) layoutInflater.inflate(FeedbackLayoutIds.feedbackTag,
                tagsHeader, false);

        // The checked state is set while no listener is attached yet, so no callback fires with a
        // null tag.
        tagView.setChecked(params.getSelectedTags().contains(tag));
        tagView.setOnFeedbackTagSelectedChangedListener(new DoctorTagSelectedListener());
        tagView.setFeedbackTag(tag);

        tagsContainer.addView(tagView);
    }

    /**
     * Writes tag check changes into whatever params is bound when the event arrives.
     */
    public class DoctorTagSelectedListener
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
     * Called with the truncated rating after the tags for it are shown.
     */
    public interface DoctorRatingListener {
        void onRatingSelected(int rating);
    }
}
