/*
 * View holder that shows a doctor card. bind loads the avatar with Glide as a circle, fills in the
 * name, taxonomy caption and clinic name, and wires the card to report that doctor to the click
 * listener.
 */
package app.garnezo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.dto.DoctorDto;
import app.res.DrawableIds;
import app.res.ViewIds;
import app.ui.base2.BaseViewHolder;

import com.bumptech.glide.Glide;

import ui.garnezo.garvavo.GarneZoAdapter;

public class DoctorCardViewHolder extends BaseViewHolder<DoctorDto> {

    public final Context context;

    public final GarneZoAdapter.DoctorClickListener clickCallback;

    public TextView title;
    public TextView subtitle;
    public TextView footer;
    public ViewGroup container;
    public ImageView image;

    public DoctorCardViewHolder(View itemView,
                                GarneZoAdapter.DoctorClickListener clickCallback) {
        super(itemView);
        this.context = itemView.getContext();
        this.clickCallback = clickCallback;
        findViews();
    }

    private void findViews() {
        container = (ViewGroup) itemView.findViewById(ViewIds.container);
        image = itemView.findViewById(ViewIds.avatar);
        title = itemView.findViewById(ViewIds.title);
        subtitle = itemView.findViewById(ViewIds.subtitle);
        footer = itemView.findViewById(ViewIds.description);
    }

    @Override
    public void bind(DoctorDto doctor) {
        // If loading fails, the fallback drawable is shown, and dontAnimate makes the image appear
        // without a transition.
        Glide.with(context)
                .load(doctor.getAvatar())
                .error(DrawableIds.doctorAvatarFallback)
                .dontAnimate()
                .circleCrop()
                .into(image);
        title.setText(doctor.getName());
        subtitle.setText(doctor.getTaxonomyCaption());
        footer.setText(doctor.getClinicName());

        // The listener is set again on every bind so that a recycled holder reports the doctor it
        // now shows, not an earlier one.
        container.setOnClickListener(view -> onItemClick(doctor, view));
    }

    public final void onItemClick(DoctorDto doctor, View view) {
        // With no callback, the click is ignored.
        if (clickCallback != null) {
            clickCallback.onDoctorClick(doctor);
        }
    }
}
