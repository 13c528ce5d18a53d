/*
 * Shows the doctors list for a taxonomy passed in the intent. If the missed-consultation flow it
 * starts returns success, it passes that result back to its own caller.
 */
package ru.yandex.med.ui.platform.taxonomy.doctors;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.Objects;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

import app.ui.missedconsultation.MissedConsultationDialog;

import app.util2.FragmentUtils;

import doctors.schedule.DoctorsFragment;

import res.LayoutIds;
import app.res.ViewIds;

public class PlatformTaxonomyDoctorsListActivity extends MissedConsultationDialog {

    /**
     * Request code used to match the missed-consultation result in onActivityResult.
     */
    private static final int MISSED_CONSULTATION_REQUEST_CODE = 90190;

    public static Intent createIntent(Context context, GarvavoTaxonomy taxonomy) {
        Intent intent = new Intent(context, PlatformTaxonomyDoctorsListActivity.class);
        intent.putExtra("taxonomy_extra", (Parcelable) taxonomy);
        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this request code is forwarded unchanged with its data, and then
        // the activity closes. Every other result is left to the superclass call.
        if (requestCode == MISSED_CONSULTATION_REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityLayout);
        // Runs on the first creation only; a recreated activity keeps its restored fragment.
        if (savedInstanceState == null) {
            showDoctorsList();
        }
    }

    public final void showDoctorsList() {
        Bundle extras = getIntent().getExtras();
        // Both the extras and the taxonomy are required. If either is missing, this throws
        // NullPointerException before any fragment is added.
        Objects.requireNonNull(extras);
        GarvavoTaxonomy taxonomy = extras.getParcelable("taxonomy_extra");
        Objects.requireNonNull(taxonomy);
        FragmentUtils.addFragment(DoctorsFragment.newInstance(taxonomy), getSupportFragmentManager(),
            ViewIds.fragmentContainerId);
    }
}
