/*
 * Opens a photo gallery of an appointment's prescriptions at a given position. It uses the
 * single-fragment base with back turned off.
 */
package ru.yandex.med.ui.prescription.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.ui.base2.SingleFragmentActivity;

import app.gallery2.PhotoGalleryFragment;

import app.appointment.model.AppointmentInfo;

public class PrescriptionPagerActivity extends SingleFragmentActivity<PhotoGalleryFragment> {

    public static Intent createIntent(Context context, AppointmentInfo appointmentInfo, int position) {
        Intent intent = new Intent(context, PrescriptionPagerActivity.class);
        // These flags reuse an existing instance and clear the activities above it, rather than
        // stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(AppointmentInfo.class.getName(), appointmentInfo);
        intent.putExtra("gallery_pos", position);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackEnabled(false);
    }

    @Override
    public PhotoGalleryFragment createFragment(Bundle savedInstanceState) {
        // Reads the appointment and position from the bundle passed in. If "gallery_pos" is
        // absent, the position falls back to 0.
        AppointmentInfo appointmentInfo = savedInstanceState.getParcelable(AppointmentInfo.class.getName());
        int position = savedInstanceState.getInt("gallery_pos", 0);
        return PhotoGalleryFragment.newInstance(appointmentInfo, position);
    }
}
