/*
 * Shows the getClinicPhone value under a skills label, hiding the whole section when info is null
 * or that value is empty.
 */
package ru.yandex.med.doctor.info.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.doctor.internal.ResourceIdsView;
import app.doctor.internal.ResourceIdsLayout;

import app.doctor.model.DoctorInfo;

public class DoctorInfoProfessionalSkillsView extends LinearLayout {


    public TextView skillsView;
    public TextView skillsLabelView;

    public DoctorInfoProfessionalSkillsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * The text is set only in the visible branch, so a hidden section keeps whatever text it
     * showed before.
     */
    public void setDoctorInfo(DoctorInfo info) {
        if (info == null || TextUtils.isEmpty(info.getClinicPhone())) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            this.skillsView.setText(info.getClinicPhone());
        }
    }

    /**
     * attachToRoot true places the inflated views inside this layout; skillsLabelView is kept, but
     * only skillsView receives text.
     */
    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(ResourceIdsLayout.view_doctor_info_professional_skills, this, true);
        skillsView = findViewById(ResourceIdsView.skills_view);
        skillsLabelView = findViewById(ResourceIdsView.skills_label_view);
    }

}
