/*
 * Hosts the CVN entry screen. A first launch turns the CvnEntryOptions under EXTRA_OPTIONS into a
 * CvnEntryFragment placed in the container, while a recreated activity keeps the restored
 * fragment. Back presses are always reported to analytics and then handled by the superclass.
 */
package com.yandex.auth.wallet.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yandex.auth.wallet.R;
import com.yandex.auth.wallet.api.CvnEntryOptions;
import com.yandex.auth.wallet.api.CvnEntryResult;
import com.yandex.auth.wallet.analytics.WalletAnalytics;
import com.yandex.auth.wallet.core.WalletProvider;
import com.yandex.auth.wallet.fragment.CvnEntryFragment;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

public class CvnEntryActivity extends WalletBaseActivity {
    private static final String EXTRAS_PREFIX = CvnEntryActivity.class.getName() + ".";
    public static final String EXTRA_OPTIONS = EXTRAS_PREFIX + "EXTRAS_OPTIONS";
    public static final String EXTRA_RESULT = EXTRAS_PREFIX + "EXTRAS_RESULT";

    @Override
    public void onBackPressed() {
        WalletProvider.getInstance(this).getCvnEntryAnalytics().reporter
                .report(((WalletAnalytics.CvnEntryEvents) null).backPressedEvent);
        super.onBackPressed();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cvn_entry);
        setupViews();

        // If the options extra is absent, getParcelableExtra yields null, and that null is passed
        // to newInstance.
        if (savedInstanceState == null) {
            final CvnEntryOptions options = getIntent().getParcelableExtra(EXTRA_OPTIONS);
            final FragmentManager fragmentManager = getSupportFragmentManager();
            final BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.k(R.id.container, CvnEntryFragment.newInstance(options), null);
            transaction.f();
        }
    }

    private static CvnEntryOptions getOptions(final Intent intent) {
        return intent.getParcelableExtra(EXTRA_OPTIONS);
    }

    /**
     * Wraps the result under EXTRA_RESULT in an explicit intent addressed to this activity.
     */
    public static Intent createIntent(final Context context, final CvnEntryResult cvnEntryResult) {
        return new Intent(context, CvnEntryActivity.class)
                .putExtra(EXTRA_RESULT, cvnEntryResult);
    }
}
