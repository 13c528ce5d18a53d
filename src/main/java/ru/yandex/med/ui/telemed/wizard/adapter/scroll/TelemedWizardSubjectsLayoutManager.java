package ru.yandex.med.ui.telemed.wizard.adapter.scroll;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Lays the wizard's subjects out in one vertical column.
 */
public class TelemedWizardSubjectsLayoutManager extends LinearLayoutManager {

    public TelemedWizardSubjectsLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }
}
