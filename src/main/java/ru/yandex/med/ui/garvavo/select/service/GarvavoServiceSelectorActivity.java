/*
 * Shows a screen that hosts a TaxonomyFragment built from the GarvavoTaxonomyData in its launch
 * intent. newServiceSelectorIntent packs the data as a Parcelable extra, and onCreate unpacks it
 * under the same key. The fragment goes into the fragmentContainer view only when the activity is
 * first created.
 */
package ru.yandex.med.ui.garvavo.select.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import app.ui.missedconsultation.MissedConsultationDialog;
import res.LayoutIds;
import app.res.ViewIds;
import app.taxonomy.ui.TaxonomyFragment;
import app.util2.FragmentUtils;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomyData;

public final class GarvavoServiceSelectorActivity extends MissedConsultationDialog {
    private static final String EXTRA_TAXONOMY_DATA = "EXTRA_TAXONOMY_DATA";

    public GarvavoServiceSelectorActivity() {
    }

    public static Intent newServiceSelectorIntent(Context context, GarvavoTaxonomyData taxonomyData) {
        Intent intent = new Intent(context, GarvavoServiceSelectorActivity.class);
        // The cast picks the Parcelable overload of putExtra, so GarvavoTaxonomyData must
        // implement Parcelable or this line throws ClassCastException.
        intent.putExtra(EXTRA_TAXONOMY_DATA, (Parcelable) taxonomyData);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutIds.activity_garvavo_service_selector);
        // On recreation the fragment manager restores the earlier fragment, so adding one only
        // when savedInstanceState is null avoids a duplicate.
        if(savedInstanceState == null) {
            TaxonomyFragment fragment = TaxonomyFragment.newInstance((GarvavoTaxonomyData)this.getIntent().getParcelableExtra(EXTRA_TAXONOMY_DATA));
            FragmentUtils.addFragment(fragment, this.getSupportFragmentManager(), ViewIds.fragmentContainer);
        }

    }
}
