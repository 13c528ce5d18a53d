/*
 * Renders one taxonomy row: an icon loaded with Glide, a caption, an optional description and a
 * divider. A tap reports the bound GarvavoTaxonomy to an OnTaxonomyClickListener. bind drives all
 * of this and needs a non-null group, because it reads from it at once. loadIcon takes its
 * placeholder from DoctorSpecialties.minAgeFor on the group's code.
 */
package app.appointments2;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

import app.doctor.specialties.DoctorSpecialties;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

public class TaxonomyViewHolder extends RecyclerView.ViewHolder {

    public ViewGroup container;
    public ImageView icon;
    public TextView title;
    public TextView description;
    public View divider;

    public OnTaxonomyClickListener listener;

    public TaxonomyViewHolder(View itemView) {
        super(itemView);
        bindViews();
    }

    private void bindViews() {
        container = itemView.findViewById(ViewIds.row);
        icon = itemView.findViewById(ViewIds.icon);
        title = itemView.findViewById(ViewIds.caption);
        description = itemView.findViewById(ViewIds.description);
        divider = itemView.findViewById(ViewIds.divider);
    }

    public void bind(GarvavoTaxonomy doctorGroup, boolean isLast) {
        loadIcon(doctorGroup);
        title.setText(doctorGroup.getCaption());
        setDescription(doctorGroup.getDescription());
        // isLast hides the divider under the final row, so the list does not end with a separator
        // line.
        divider.setVisibility(isLast ? View.GONE : View.VISIBLE);
        container.setOnClickListener(v -> onItemClick(doctorGroup, v));
    }

    public final void setDescription(String value) {
        // TextUtils.isEmpty treats null and "" alike and hides the view. The text is still set, so
        // a recycled view never keeps text from an earlier row.
        description.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        description.setText(value);
    }

    public final void onItemClick(GarvavoTaxonomy doctorGroup, View view) {
        notifyListener(doctorGroup);
    }

    public final void notifyListener(GarvavoTaxonomy doctorGroup) {
        if (listener != null) {
            listener.onTaxonomyClick(doctorGroup);
        }
    }

    public void setListener(OnTaxonomyClickListener listener) {
        this.listener = listener;
    }

    public final void loadIcon(GarvavoTaxonomy doctorGroup) {
        // This int is passed to placeholder(int), which takes a drawable resource id.
        final int age = DoctorSpecialties.minAgeFor(doctorGroup.getCode());
        // dontTransform and dontAnimate show the image as loaded, with no transformation and no
        // fade-in.
        com.bumptech.glide.Glide.with(itemView.getContext())
            .load(doctorGroup.getImage())
            .dontTransform()
            .dontAnimate()
            .placeholder(age)
            .into(icon);
    }

    public interface OnTaxonomyClickListener {

        public void onTaxonomyClick(GarvavoTaxonomy doctorGroup);
    }
}
