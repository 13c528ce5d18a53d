/*
 * Callback pair for a dialog's negative and positive buttons, each given the DialogInterface and
 * an int.
 */
package ru.yandex.med.kit.ui.base;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

public interface DialogClickListener {
    void onNegativeClick(@NonNull DialogInterface dialogInterface, int i);

    void onPositiveClick(@NonNull DialogInterface dialogInterface, int i);
}
