/*
 * Single-fragment screen for one appointment's details; createIntent packs the AppointmentInfo and
 * createFragment unpacks it into an AppointmentDetailsFragment.
 */
package ru.yandex.med.ui.appointment.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.appointment.model.AppointmentInfo;

import app.ui.base2.SingleFragmentActivity;

import appointment.AppointmentDetailsFragment;

public class AppointmentInfoActivity extends SingleFragmentActivity<AppointmentDetailsFragment> {
    public static Intent createIntent(Context context, AppointmentInfo appointmentInfo) {
        Intent intent = new Intent(context, AppointmentInfoActivity.class);
        intent.putExtra("appointment_arg", appointmentInfo);
        return intent;
    }

    @Override
    public AppointmentDetailsFragment createFragment(Bundle bundle) {
        // Reads the key that createIntent writes; if the two keys drift apart the fragment gets a
        // null appointment.
        return AppointmentDetailsFragment.newInstance((AppointmentInfo) bundle.getParcelable("appointment_arg"));
    }
}
