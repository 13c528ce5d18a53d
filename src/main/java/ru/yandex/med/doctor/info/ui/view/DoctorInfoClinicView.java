/*
 * Shows the clinic name and loads a logo image through an optional loader, hiding itself when info
 * is null or the clinic name is empty.
 */
package ru.yandex.med.doctor.info.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.doctor.internal.ResourceIdsView;
import app.doctor.internal.ResourceIdsLayout;

import app.doctor.model.DoctorInfo;

import images.ImageLoader;

public class DoctorInfoClinicView extends LinearLayout {

    public TextView nameView;
    public ImageView logoView;
    public ImageLoader imageLoader;

    public DoctorInfoClinicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public void setDoctorInfo(DoctorInfo info) {
        // Text and logo are still bound whenever info is non-null, even if an empty name has just
        // hidden the view.
        setVisibility(info != null && !TextUtils.isEmpty(info.getClinicName()) ? VISIBLE : GONE);
        if (info != null) {
            this.nameView.setText(info.getClinicName());
            // The loader stays null until setImageLoader is called, as DoctorInfoContainerView
            // does on construction; until then the logo is left untouched.
            if (imageLoader != null) {
                imageLoader.load(logoView, info.getDoctorBio());
            }
        }
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(ResourceIdsLayout.view_doctor_info_clinic, this, true);
        nameView = findViewById(ResourceIdsView.clinic_name);
        logoView = findViewById(ResourceIdsView.logo);
    }

}
