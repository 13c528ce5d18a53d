/*
 * Opens the prescription photo screen for an appointment, which arrives as an intent extra keyed
 * by the AppointmentInfo class name.
 */
package ru.yandex.med.ui.prescription.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.ui.base2.SingleFragmentActivity;

import prescription.PrescriptionPhotoFragment;

import app.appointment.model.AppointmentInfo;

public class AddPrescriptionActivity extends SingleFragmentActivity<PrescriptionPhotoFragment> {

    public static Intent createIntent(Context context, AppointmentInfo appointmentInfo) {
        Intent intent = new Intent(context, AddPrescriptionActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance in the task and clears the
        // activities above it, instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(AppointmentInfo.class.getName(), appointmentInfo);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the superclass onCreate, so the base setup is already done before back is
        // turned off.
        setBackEnabled(false);
    }

    @Override
    public PrescriptionPhotoFragment createFragment(Bundle savedInstanceState) {
        // Reads the key that createIntent wrote. If the extra is missing, the value is null.
        AppointmentInfo info = getIntent().getParcelableExtra(AppointmentInfo.class.getName());
        return PrescriptionPhotoFragment.newInstance(info);
    }
}
