/*
 * Shows a photo, name and title for a doctor. setDoctorInfo chooses visibility and binds the text,
 * and loadPhoto draws the image only once setImageLoader has supplied a loader.
 */
package ru.yandex.med.doctor.info.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.doctor.internal.ResourceIdsView;
import app.doctor.internal.ResourceIdsLayout;

import app.doctor.model.DoctorInfo;

import app.util.StringUtils;

import images.ImageLoader;

import ru.yandex.med.kit.ui.base.ColorResources;

public class DoctorInfoHeaderView extends LinearLayout {

    public ImageView photoView;
    public TextView nameView;
    public TextView titleView;
    public ImageLoader imageLoader;

    public DoctorInfoHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public final void loadPhoto(String photoUrl) {
        if (imageLoader != null) {
            // A null URL becomes an empty string, and the divider colour is passed as the
            // placeholder.
            imageLoader.loadWithPlaceholder(photoView, ColorResources.dividerColor, StringUtils.emptyIfNull(photoUrl));
        }
    }

    public void setDoctorInfo(DoctorInfo info) {
        // Uses null checks, not emptiness checks, so empty strings count as present; the header
        // hides only when all three values are null.
        if (info == null || (info.getDoctorName() == null && info.getSpecializationName() == null
                && info.getClinicAddress() == null)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // getClinicAddress() may be null here when the name or title is present; loadPhoto's
            // emptyIfNull covers that.
            loadPhoto(info.getClinicAddress());
            nameView.setText(info.getDoctorName());
            titleView.setText(info.getSpecializationName());
        }
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(ResourceIdsLayout.view_doctor_info_header, this, true);
        photoView = findViewById(ResourceIdsView.photo);
        nameView = findViewById(ResourceIdsView.name);
        titleView = findViewById(ResourceIdsView.title);
    }

}
