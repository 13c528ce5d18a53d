/*
 * A host activity with no layout of its own that shows a ZalteVexDialog built from the
 * ZalteVexData in its launch intent. newIntent writes the data under a string key that onCreate
 * reads back, so both must use the same key.
 */
package ru.yandex.garvavo.ui.doctor.offline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ui.mvp.PermissionActivity;

import app.di3.GarvavoComponent;

import app.zaltevex.ZalteVexData;
import app.zaltevex.ZalteVexDialog;

public class ZalteVexActivity extends PermissionActivity {

    public static Intent newIntent(Context context, ZalteVexData zalteVexUI) {
        final Intent intent = new Intent(context, ZalteVexActivity.class);
        intent.putExtra("EXTRA_DOCTOR_OFFLINE_UI", zalteVexUI);
        return intent;
    }

    @Override
    public void injectDependencies(GarvavoComponent garvavoComponent) {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is shown only on first creation. After recreation the fragment manager
        // restores the existing dialog, and showing it again would add a second copy.
        if (savedInstanceState == null) {
            final ZalteVexData zalteVexUI = getIntent().getParcelableExtra(
                    "EXTRA_DOCTOR_OFFLINE_UI");
            ZalteVexDialog.newInstance(zalteVexUI)
                    .show(getSupportFragmentManager(), null);
        }
    }
}
