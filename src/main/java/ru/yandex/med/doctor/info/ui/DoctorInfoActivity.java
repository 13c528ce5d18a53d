/*
 * Hosts a single doctor-info fragment, passing it the DoctorSelection parcelable that newIntent
 * stores in the launching intent.
 */
package ru.yandex.med.doctor.info.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.doctor2.DoctorInfoFragment;
import app.doctor.model.DoctorSelection;
import ru.yandex.med.kit.ui.base.BaseActivity;

public class DoctorInfoActivity extends BaseActivity {

    /**
     * The extra key must match the one read in onCreate.
     */
    public static Intent newIntent(Context context, DoctorSelection params) {
        return new Intent(context, DoctorInfoActivity.class)
                .putExtra("EXTRA_DOCTOR_INFO_PARAMS", params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the existing fragment itself, so adding it
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            DoctorInfoFragment fragment = DoctorInfoFragment.newInstance(getIntent()
                    .<DoctorSelection>getParcelableExtra("EXTRA_DOCTOR_INFO_PARAMS"));
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment, "FRAGMENT_TAG_DOCTOR_INFO")
                    .commit();
        }
    }
}
