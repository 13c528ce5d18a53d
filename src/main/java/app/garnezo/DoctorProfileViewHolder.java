/*
 * View holder for a consultation row. bind shows the doctor's avatar, name, taxonomy caption and
 * one of two descriptions, hides the badge and time row, and makes the row report the consultation
 * id on click. loadAvatar either loads the avatar URL with a suffix or falls back to a solid
 * colour.
 */
package app.garnezo;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.feature.callback.ResultCallback;
import app.model.media.ConsultationModel;
import app.res.ColorIds;
import app.res.StringIds;
import app.res.ViewIds;
import app.ui.base2.BaseViewHolder;
import app.util.StringUtils;
import app.util2.DateUtils2;

import com.bumptech.glide.Glide;

public class DoctorProfileViewHolder extends BaseViewHolder<ConsultationModel> {

    public final Context context;

    public final ResultCallback clickListener;

    public ImageView avatarImage;
    public TextView nameText;
    public TextView specialtyText;
    public TextView descriptionText;
    public TextView ratingText;
    public TextView distanceText;
    public ViewGroup container;

    /**
     * Defaults to false, in which case the service description is always shown; it must be set to
     * true before bind for the doctor's own description to appear.
     */
    public boolean useDescription;

    public DoctorProfileViewHolder(View itemView, ResultCallback clickListener) {
        super(itemView);
        this.context = itemView.getContext();
        this.clickListener = clickListener;
        findViews();
    }

    private void findViews() {
        container = (ViewGroup) itemView.findViewById(ViewIds.container);
        avatarImage = itemView.findViewById(ViewIds.avatar);
        specialtyText = itemView.findViewById(ViewIds.taxonomyCaption);
        nameText = itemView.findViewById(ViewIds.subtitle);
        descriptionText = itemView.findViewById(ViewIds.description);
        ratingText = itemView.findViewById(ViewIds.badge);
        distanceText = itemView.findViewById(ViewIds.time);
    }

    private void showTimeAgo(long createdAt) {
        String format = DateUtils2.formatRelativeDaySeconds(createdAt,
                context.getString(StringIds.relativeDayPrimary),
                context.getString(StringIds.relativeDaySecondary));
        distanceText.setText(format);
    }

    private void bindRating(int rating, long time) {
        // A rating of 0 hides both the badge and the time. Any other value shows both, with the
        // badge showing the number as text, e.g. 5 gives "5".
        final boolean hasRating = rating != 0;
        ratingText.setVisibility(hasRating ? View.VISIBLE : View.GONE);
        distanceText.setVisibility(hasRating ? View.VISIBLE : View.GONE);
        if ( hasRating ) {
            showTimeAgo(time);
            String text = String.valueOf(rating);
            ratingText.setText(text);
        }
    }

    @Override
    public void bind(ConsultationModel consultation) {
        loadAvatar(consultation);
        // getDoctor() and getTaxonomy() are dereferenced without checks, so both must be non-null.
        nameText.setText(consultation.getDoctor().getName());
        specialtyText.setText(consultation.getTaxonomy().getCaption());
        String description = consultation.getDoctor().getDescription();
        // The doctor's own description is used only when useDescription is true and the
        // description is non-empty; otherwise the service's description is shown (getService()
        // must then be non-null).
        descriptionText.setText(
                TextUtils.isEmpty(description) || !useDescription
                        ? consultation.getService().getDescription()
                        : description);
        // ConsultationModel holds no unread counter or message time: zero hides that row.
        bindRating(0, 0L);
        // Rebound on every bind so that a recycled row reports its current consultation.
        container.setOnClickListener(view -> onClick(consultation, view));
    }

    public final void onClick(ConsultationModel consultation, View view) {
        if ( clickListener != null ) {
            // Only the consultation id is reported; the second argument is always null here.
            clickListener.onResult(consultation.getId(), null);
        }
    }

    public final void loadAvatar(ConsultationModel consultation) {
        // An empty URL loads the colour resource as the image. Otherwise "orig" is appended to the
        // URL as is, e.g. "avatars/7/" becomes "avatars/7/orig". A failed load also shows that
        // colour, and dontTransform skips Glide's image transformations.
        String avatarUrl = consultation.getDoctor().getAvatar();

        (StringUtils.isEmpty(avatarUrl)
                ? Glide.with(context).load(ColorIds.avatarBackground)
                : Glide.with(context).load(avatarUrl + "orig"))
                .error(ColorIds.avatarBackground)
                .dontAnimate()
                .dontTransform()
                .into(avatarImage);
    }
}
