package ru.yandex.med.ui.favorite.doctor.added;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import app.caldalia.CaldaLiaPresenter;
import app.caldalia.CaldaLiaView;
import app.di6.AppComponent;
import app.ui.base2.BaseActivity;

import ru.yandex.med.implementation.MedicineApplication;

/**
 * Opens after a doctor is added to the favourites (CaldaLiaLauncher): the presenter loads the
 * doctor by the id in the intent and the screen shows the doctor's description in a dialog;
 * closing the dialog closes the screen.
 */
public class DoctorAddedActivity extends BaseActivity implements CaldaLiaView {
    private static final String EXTRA_DOCTOR_ID = "EXTRA_DOCTOR_ID";

    public CaldaLiaPresenter presenter;

    public static Intent createIntent(Context context, String doctorId) {
        return new Intent(context, DoctorAddedActivity.class)
                .putExtra(EXTRA_DOCTOR_ID, doctorId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.setQuery(getIntent().getStringExtra(EXTRA_DOCTOR_ID));
        MedicineApplication.getComponentInstance()
                .createUiComponent(new AppComponent(this))
                .injectCaldaLiaPresenter(presenter);
    }

    @Override
    public void showInfoDialog(String query) {
        new AlertDialog.Builder(this)
                .setMessage(query)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> presenter.onCloseClicked())
                .show();
    }
}
