/*
 * Builds the doctor card from six child sections found in an inflated layout and fans one
 * DoctorInfo out to all of them. Each child decides its own visibility, including when info is
 * null, where every section hides itself. One image loader is created here and shared by the
 * header and clinic sections, the only ones that load images.
 */
package ru.yandex.med.doctor.info.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.doctor.internal.ResourceIdsView;
import app.doctor.internal.ResourceIdsLayout;

import app.doctor.model.DoctorInfo;

import images.ImageLoaderImpl;

public class DoctorInfoContainerView extends LinearLayout {


    public DoctorInfoHeaderView headerView;
    public DoctorInfoAdditionalView additionalView;
    public DoctorInfoClinicView clinicView;
    public DoctorInfoEducationView educationView;
    public DoctorInfoProfessionalSkillsView professionalSkillsView;
    public DoctorInfoSkillsUpgradeView skillsUpgradeView;

    public DoctorInfoContainerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // Order matters: the layout must be inflated before initViews looks the children up, and
        // initViews must run before initImageLoader, which dereferences headerView and clinicView.
        inflate(getContext(), ResourceIdsLayout.container_doctor_info_card, this);
        initViews();
        initImageLoader();
    }

    public void bindDoctorInfo(DoctorInfo info) {
        headerView.setDoctorInfo(info);
        additionalView.setDoctorInfo(info);
        clinicView.setDoctorInfo(info);
        educationView.setDoctorInfo(info);
        professionalSkillsView.setDoctorInfo(info);
        skillsUpgradeView.setDoctorInfo(info);
    }

    public final void initViews() {
        headerView = findViewById(ResourceIdsView.header);
        additionalView = findViewById(ResourceIdsView.additional);
        clinicView = findViewById(ResourceIdsView.clinic);
        educationView = findViewById(ResourceIdsView.education);
        professionalSkillsView = findViewById(ResourceIdsView.professional_skills);
        skillsUpgradeView = findViewById(ResourceIdsView.skills_upgrade);
    }

    public final void initImageLoader() {
        ImageLoaderImpl imageLoader = new ImageLoaderImpl(getContext());
        headerView.setImageLoader(imageLoader);
        clinicView.setImageLoader(imageLoader);
    }
}
