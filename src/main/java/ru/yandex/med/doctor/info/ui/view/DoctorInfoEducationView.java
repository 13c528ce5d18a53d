/*
 * Shows one text value, from getDoctorTitle, under a label, hiding the section when info is null
 * or that value is empty; makeLabelBold can emphasise the label.
 */
package ru.yandex.med.doctor.info.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.doctor.internal.ResourceIdsView;
import app.doctor.internal.ResourceIdsLayout;

import app.doctor.model.DoctorInfo;

public class DoctorInfoEducationView extends LinearLayout {


    public TextView educationText;
    public TextView educationLabel;

    public DoctorInfoEducationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public void setDoctorInfo(DoctorInfo info) {
        if (info == null || TextUtils.isEmpty(info.getDoctorTitle())) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            this.educationText.setText(info.getDoctorTitle());
        }
    }

    public void makeLabelBold() {
        // Passing the current typeface keeps its family and only adds the bold style.
        educationLabel.setTypeface(educationLabel.getTypeface(), Typeface.BOLD);
    }

    public final void initViews(Context context) {
        // Inflating with attachToRoot true adds the layout's views to this LinearLayout, so
        // findViewById can find both TextViews right after.
        LayoutInflater.from(context).inflate(ResourceIdsLayout.view_doctor_info_education, this, true);
        educationText = findViewById(ResourceIdsView.education_text);
        educationLabel = findViewById(ResourceIdsView.education_label);
    }

}
