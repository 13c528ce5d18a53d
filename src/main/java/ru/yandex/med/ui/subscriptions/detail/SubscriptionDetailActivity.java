/*
 * Hosts a SubscriptionDetailsFragment for one subscription id, built from the launch intent rather
 * than the saved state bundle. When the user authenticates and the current fragment is the details
 * fragment, that fragment is told the payment flow closed.
 */
package ru.yandex.med.ui.subscriptions.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.base2.SingleFragmentActivity;
import app.ui.subscription.SubscriptionDetailsFragment;

/**
 * Экран с детальным описанием подписки.
 */
public class SubscriptionDetailActivity extends SingleFragmentActivity<SubscriptionDetailsFragment> {
    private static final String EXTRA_SELECTED_SUBSCRIPTION_ID = "EXTRA_SELECTED_SUBSCRIPTION_ID";

    /**
     * Создать интент экрана детальной информации о подписке.
     *
     * @param context      контекст
     * @param subscription id подписки
     */
    public static Intent newSubscriptionDetailIntent(Context context, String subscription) {
        return new Intent(context, SubscriptionDetailActivity.class)
                .putExtra(EXTRA_SELECTED_SUBSCRIPTION_ID, subscription);
    }

    @Override
    public SubscriptionDetailsFragment createFragment(Bundle savedInstanceState) {
        // Ignores savedInstanceState; each time, the id is read again from getIntent.
        return createFragmentFromIntent(getIntent());
    }

    /**
     * Составить параметры для фрагмента из интента.
     */
    public final SubscriptionDetailsFragment createFragmentFromIntent(Intent intent) {
        // If the extra is missing, newInstance receives a null id.
        return SubscriptionDetailsFragment.newInstance
                (
                        intent.getStringExtra(EXTRA_SELECTED_SUBSCRIPTION_ID)
                );
    }

    @Override
    public void onUserAuth(String authToken) {
        Fragment fragment = getCurrentFragment();
        // Any other fragment type, or no fragment at all, is left unchanged.
        if (fragment instanceof SubscriptionDetailsFragment)
            ((SubscriptionDetailsFragment) fragment).onPaymentFlowClosed();
    }
}
