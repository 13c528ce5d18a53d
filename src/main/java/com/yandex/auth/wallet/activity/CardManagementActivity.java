/*
 * Hosts the card-management screen: on a first launch it reads CardManagementOptions from
 * EXTRA_OPTIONS, creates a CardManagementFragment from them and places it in the container, and on
 * recreation it leaves the restored fragment alone. Every back press reports an analytics event
 * before the default handling runs, and there is no switch to block it.
 */
package com.yandex.auth.wallet.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yandex.auth.wallet.R;
import com.yandex.auth.wallet.api.CardManagementOptions;
import com.yandex.auth.wallet.api.CardManagementResult;
import com.yandex.auth.wallet.analytics.WalletAnalytics;
import com.yandex.auth.wallet.core.WalletProvider;
import com.yandex.auth.wallet.fragment.CardManagementFragment;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

public class CardManagementActivity extends WalletBaseActivity {
    private static final String EXTRAS_PREFIX = CardManagementActivity.class.getName() + ".";
    public static final String EXTRA_OPTIONS = EXTRAS_PREFIX + "EXTRAS_OPTIONS";
    public static final String EXTRA_RESULT = EXTRAS_PREFIX + "EXTRAS_RESULT";

    /**
     * Returns an explicit intent for this activity, with the result parcelled under EXTRA_RESULT.
     */
    public static Intent createIntent(Context context, CardManagementResult result) {
        return new Intent(context, CardManagementActivity.class)
                .putExtra(EXTRA_RESULT, result);
    }

    @Override
    public void onBackPressed() {
        WalletProvider.getInstance(this).getCardManagementAnalytics().reporter
                .report(((WalletAnalytics.CardManagementEvents) null).backPressedEvent);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_management);
        setupViews();

        // Only a null bundle, meaning a first launch, creates the fragment; a recreated activity
        // already gets it back from the fragment manager.
        if (savedInstanceState == null) {
            CardManagementOptions options = getIntent().getParcelableExtra(EXTRA_OPTIONS);
            FragmentManager fragmentManager = getSupportFragmentManager();
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.k(R.id.container, CardManagementFragment.newInstance(options), null);
            transaction.f();
        }
    }

    private static CardManagementOptions getOptions(final Intent intent) {
        return intent.getParcelableExtra(EXTRA_OPTIONS);
    }
}
