/*
 * Shows one SuspiciousEnterFragment full-screen. It locks the screen to portrait, inflates the
 * activity layout and stretches the window to match its parent. On first creation only, it passes
 * the launching intent's extras to the fragment as its arguments.
 */
package com.yandex.passport.internal.ui.suspicious;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.yandex.passport.internal.ui.BaseActivity2;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;

import ru.yandex.med.R;

public class SuspiciousEnterActivity extends BaseActivity2 {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // orientation is left unlocked on API 26
        if (Build.VERSION.SDK_INT != 26) {
            // Orientation is requested before super.onCreate and before any content view exists.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.passport_suspicious_enter_activity);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // After recreation the fragment manager restores the fragment by itself, so adding it
        // again here would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // Launching without extras throws NullPointerException here instead of handing the
            // fragment null arguments.
            Bundle args = Objects.requireNonNull(getIntent().getExtras());
            Fragment f = new SuspiciousEnterFragment();
            f.setArguments(args);
            ft.add(R.id.container, f, null);
            // commitNow runs the transaction at once, so the fragment is attached before onCreate
            // returns.
            ft.commitNow();
        }
    }
}
