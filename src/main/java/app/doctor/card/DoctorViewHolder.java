/*
 * RecyclerView row showing a ListItem's image and title; the two views are looked up once in the
 * constructor and reused on every bind as rows are recycled.
 */
package app.doctor.card;

import app.dto.ListItem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.res.ViewIds;

public final class DoctorViewHolder extends RecyclerView.ViewHolder {

    public ImageView photoView;
    public TextView nameView;

    public DoctorViewHolder(View parent) {
        super(parent);
        findViews();
    }

    private void findViews() {
        photoView = (ImageView) itemView.findViewById(ViewIds.doctor_photo);
        nameView = (TextView) itemView.findViewById(ViewIds.doctor_name);
    }

    public void bind(ListItem doctor) {
        // Glide is bound to the application context, so the load is not tied to any screen's
        // lifecycle.
        Glide.with(itemView.getContext().getApplicationContext()).load(doctor.getImage()).into(photoView);
        nameView.setText(doctor.getTitle());
    }
}
