/*
 * Hosts the card-binding screen: on a first launch it builds a CardBindingFragment from the
 * CardBindingOptions under EXTRA_OPTIONS and places it in the container, and on recreation it
 * reuses the fragment already there. On both paths the fragment's listener is set to a new
 * CardBindingListener for the current activity. Back presses report an analytics event and then
 * run the default handling, unless setBackBlocked has switched them off.
 */
package com.yandex.auth.wallet.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yandex.auth.wallet.R;
import com.yandex.auth.wallet.api.CardBindingOptions;
import com.yandex.auth.wallet.api.CardBindingResult;
import com.yandex.auth.wallet.analytics.WalletAnalytics;
import com.yandex.auth.wallet.core.WalletProvider;
import com.yandex.auth.wallet.fragment.CardBindingFragment;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

public class CardBindingActivity extends WalletBaseActivity {
    public static final int CARD_BINDING_REQUEST_CODE = 1;
    /**
     * Keys are prefixed with the fully qualified class name so they cannot clash with extras set
     * by other components; for example, EXTRA_OPTIONS ends in ".EXTRAS_OPTIONS".
     */
    private static final String EXTRAS_PREFIX = CardBindingActivity.class.getName() + ".";
    public static final String EXTRA_OPTIONS = EXTRAS_PREFIX + "EXTRAS_OPTIONS";
    public static final String EXTRA_RESULT = EXTRAS_PREFIX + "EXTRAS_RESULT";

    /**
     * While true, onBackPressed returns before reporting or calling super, so the press is
     * swallowed entirely.
     */
    private boolean backBlocked = false;

    public static Intent createIntent(Context context, CardBindingResult cardBindingResult) {
        return new Intent(context, CardBindingActivity.class)
                .putExtra(EXTRA_RESULT, cardBindingResult);
    }

    @Override
    public void onBackPressed() {
        if (backBlocked) {
            return;
        }
        WalletProvider.getInstance(this).getCardBindingAnalytics().eventReporter
                .report(((WalletAnalytics.CardBindingEvents) null).backPressedEvent);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_binding);
        setupViews();

        CardBindingFragment fragment;
        // A null bundle means a first launch; after recreation the fragment manager has already
        // restored the fragment, so adding one here would put a second fragment in the container.
        if (savedInstanceState == null) {
            CardBindingOptions options = getIntent().getParcelableExtra(EXTRA_OPTIONS);
            fragment = CardBindingFragment.newInstance(options);
            FragmentManager fragmentManager = getSupportFragmentManager();
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.k(R.id.container, fragment, null);
            transaction.f();
        } else {
            fragment = (CardBindingFragment) getSupportFragmentManager().I(R.id.container);
        }
        // Assigned after both branches so that a fragment obtained on recreation is wired to this
        // activity instance and not to the destroyed one.
        fragment.listener = new CardBindingListener(this);
    }

    private static CardBindingOptions getOptions(final Intent intent) {
        return intent.getParcelableExtra(EXTRA_OPTIONS);
    }

    // Toggles whether back presses are ignored.
    public static void setBackBlocked(CardBindingActivity activity, boolean backBlocked) {
        activity.backBlocked = backBlocked;
    }
}
