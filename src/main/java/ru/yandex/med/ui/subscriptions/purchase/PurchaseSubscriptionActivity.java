/*
 * Shows a purchase screen for one subscription. It holds a SubscriptionFragment built from a
 * subscription id, a WalletResult and a recurrence flag, all read from the launch intent.
 * newPurchaseIntent writes all three extras, and onCreate checks that each is present before
 * building the fragment. The fragment is added over the whole content area with a fade. Back
 * presses are ignored on this screen.
 */
package ru.yandex.med.ui.subscriptions.purchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import checks.Preconditions;
import app.ui.base2.BaseActivity;
import app.payment.WalletResult;
import app.subscription2.SubscriptionFragment;

/**
 * Отдельный экран покупки подписки.
 */
public class PurchaseSubscriptionActivity extends BaseActivity {

    private static final String EXTRA_SUBSCRIPTION_ID = "EXTRA_SUBSCRIPTION_ID";
    private static final String EXTRA_WALLET_RESULT = "EXTRA_WALLET_RESULT";
    /**
     * onCreate checks all three keys, so an intent built elsewhere that lacks one of them fails
     * that check.
     */
    private static final String EXTRA_IS_RECURRENT = "EXTRA_IS_RECURRENT";

    public static Intent newPurchaseIntent(Context c, String subscriptionId,
                                           WalletResult walletResult, boolean isRecurrent) {
        return new Intent(c, PurchaseSubscriptionActivity.class)
                .putExtra(EXTRA_SUBSCRIPTION_ID, subscriptionId)
                .putExtra(EXTRA_WALLET_RESULT, walletResult)
                .putExtra(EXTRA_IS_RECURRENT, isRecurrent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the earlier fragment, so the extras are
        // checked and a fragment is added only on first creation.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            Preconditions.checkArgument(intent.hasExtra(EXTRA_SUBSCRIPTION_ID));
            Preconditions.checkArgument(intent.hasExtra(EXTRA_WALLET_RESULT));
            Preconditions.checkArgument(intent.hasExtra(EXTRA_IS_RECURRENT));

            Fragment fragment = SubscriptionFragment.newInstance(
                    intent.getStringExtra(EXTRA_SUBSCRIPTION_ID),
                    intent.getParcelableExtra(EXTRA_WALLET_RESULT), intent.getBooleanExtra(EXTRA_IS_RECURRENT, false));

            // android.R.id.content is the activity's root content view, so the activity needs no
            // layout of its own.
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        // prevent exit
    }
}
