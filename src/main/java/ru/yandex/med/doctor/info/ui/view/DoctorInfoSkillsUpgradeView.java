/*
 * Shows the getDoctorCity value under a label, hiding the section when info is null or that value
 * is empty, with makeLabelBold to emphasise the label.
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

public class DoctorInfoSkillsUpgradeView extends LinearLayout {

    public TextView upgradeText;
    public TextView upgradeLabel;

    public DoctorInfoSkillsUpgradeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public void setDoctorInfo(DoctorInfo info) {
        // Hiding leaves the earlier text in place, since upgradeText is only written when the
        // section is shown.
        if (info == null || TextUtils.isEmpty(info.getDoctorCity())) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            this.upgradeText.setText(info.getDoctorCity());
        }
    }


    public void makeLabelBold() {
        // Passing the current typeface keeps its family and just adds bold; calling it again
        // leaves the label bold.
        upgradeLabel.setTypeface(upgradeLabel.getTypeface(), Typeface.BOLD);
    }


    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(ResourceIdsLayout.view_doctor_info_skills_upgrade, this, true);
        upgradeText = findViewById(ResourceIdsView.upgrade_text);
        upgradeLabel = findViewById(ResourceIdsView.upgrade_label);
    }

}
