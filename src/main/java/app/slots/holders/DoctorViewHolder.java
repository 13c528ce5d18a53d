/*
 * Binds one GarvavoMetric into a doctor row, using views looked up once in the constructor. bind
 * fills each view in turn. Each helper sets visibility both ways, so a reused row that was hidden
 * for an earlier item shows again once data is present. Glide loads the avatar.
 */
package app.slots.holders;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.DrawableIds;
import app.res.StringIds;
import app.res.ViewIds;
import app.res.ViewIds2;
import app.res3.MenuResources;
import app.garvavo.items.GarvavoMetric;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Doctor row showing rating, name, review count, subtitle, avatar and specialty from a
 * GarvavoMetric.
 */
public class DoctorViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public RatingBar rating;
    public TextView reviewsCount;
    public TextView specialty;
    public TextView subtitle;
    public CircleImageView avatar;

    public DoctorViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(ViewIds2.E0, parent, false));
        initViews();
    }

    private void initViews() {
        name = (TextView)itemView.findViewById(ViewIds.u2);
        rating = (RatingBar)itemView.findViewById(ViewIds.w2);
        reviewsCount = (TextView)itemView.findViewById(ViewIds.t2);
        specialty = (TextView)itemView.findViewById(ViewIds.s2);
        subtitle = (TextView)itemView.findViewById(ViewIds.r2);
        avatar = (CircleImageView)itemView.findViewById(ViewIds.v2);
    }

    public void bind(GarvavoMetric doctor) {
        rating.setRating(doctor.getWeight());
        setTextOrHide(name, doctor.getCode());
        bindReviews(doctor);
        setTextOrHide(subtitle, doctor.getUnit());
        bindAvatar(doctor);
        bindSpecialty(doctor);
    }

    public final void bindReviews(GarvavoMetric doctor) {
        // Zero reviews hides the count. Otherwise visibility is set back to VISIBLE, because the
        // holder may have been hidden for an earlier item.
        if (doctor.getQuantity() == 0) {
            reviewsCount.setVisibility(View.GONE);
        } else {
            reviewsCount.setVisibility(View.VISIBLE);
            Context ctx = reviewsCount.getContext();
            // The count is both the plural selector and the format argument. For 5 reviews, the
            // plural form for 5 is picked and 5 is formatted into it; that text is then wrapped by
            // the StringIds.c0 format.
            String reviews = ctx.getResources().getQuantityString(
                    MenuResources.a,
                    doctor.getQuantity(),
                    doctor.getQuantity());
            reviewsCount.setText(ctx.getString(StringIds.c0, reviews));
        }
    }

    public final void setTextOrHide(TextView view, String text) {
        // Null or empty text hides the view. The text is set anyway, so a hidden view drops the
        // earlier item's text.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        view.setText(text);
    }

    public final void bindSpecialty(GarvavoMetric doctor) {
        String text = doctor.getDescription();
        // The comment is used only when the description is null or empty. If both are empty, the
        // specialty view is hidden.
        if (TextUtils.isEmpty(text)) {
            text = doctor.getComment();
        }
        setTextOrHide(specialty, text);
    }

    public final void bindAvatar(GarvavoMetric doctor) {
        // DrawableIds.m shows while loading. Glide's transformations and animation are switched
        // off.
        Glide
                .with(avatar.getContext())
                .load(doctor.getLabel())
                .placeholder(DrawableIds.m)
                .dontTransform()
                .dontAnimate()
                .into(avatar);
    }
}
