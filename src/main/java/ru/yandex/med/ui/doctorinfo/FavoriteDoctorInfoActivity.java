/*
 * Hosts a single DoctorInfoFragment built from the screen origin, the doctor and its taxonomy,
 * which createIntent packs as extras.
 */
package ru.yandex.med.ui.doctorinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import app.ui.base2.SingleFragmentActivity;

import app.dto.DoctorDto;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

public class FavoriteDoctorInfoActivity extends SingleFragmentActivity<DoctorInfoFragment> {

    public static Intent createIntent(Context context,
                                      String fromScreen,
                                      DoctorDto doctorDto,
                                      GarvavoTaxonomy taxonomy) {
        // The taxonomy is cast to Parcelable to pick that putExtra overload; createFragment reads
        // it back with getParcelable.
        return new Intent(context, FavoriteDoctorInfoActivity.class)
                .putExtra("EXTRA_FROM_SCREEN", fromScreen)
                .putExtra("EXTRA_DOCTOR_PARAM", doctorDto)
                .putExtra("EXTRA_TAXONOMY_PARAM", (Parcelable) taxonomy);
    }

    @Override
    public DoctorInfoFragment createFragment(Bundle savedBundle) {
        // Reads the same three keys that createIntent writes and casts the parcelables back to
        // their types.
        return DoctorInfoFragment.newInstance(savedBundle.getString("EXTRA_FROM_SCREEN"),
                (DoctorDto) savedBundle.getParcelable("EXTRA_DOCTOR_PARAM"),
                (GarvavoTaxonomy) savedBundle.getParcelable("EXTRA_TAXONOMY_PARAM"));
    }
}
