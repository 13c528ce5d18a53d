/*
 * Hosts a SubscriptionsFragment that can be opened three ways, each with its own intent factory:
 * with only a parent screen, with a subscription id, or with a title taken from a
 * SubscriptionDetails. createFragment builds the plain list fragment when neither the id nor the
 * title extra is present. Otherwise it builds a fragment tied to a subscription. onUserAuth
 * refreshes the current fragment.
 */
package ru.yandex.med.ui.subscriptions.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.base2.SingleFragmentActivity;
import app.models.parcel.SubscriptionDetails;
import app.subscription.SubscriptionsFragment;

/**
 * Выбранный экран приложения для подписок.
 */

public class SubscriptionActivity extends SingleFragmentActivity<SubscriptionsFragment> {
    /**
     * The intent factories and createFragment share these three keys; an extra put under any other
     * key would not affect the branch test.
     */
    private static final String EXTRA_SELECTED_SUBSCRIPTION_ID = "EXTRA_SELECTED_SUBSCRIPTION_ID";
    private static final String PARENT_SCREEN_KEY = "PARENT_SCREEN_KEY";
    private static final String SELECTED_SUBSCRIPTION_VIEW_KEY = "SELECTED_SUBSCRIPTION_VIEW_KEY";

    public static Intent newParentScreenIntent(Context context, String parentScreen) {
        return new Intent(context, SubscriptionActivity.class)
                .putExtra(PARENT_SCREEN_KEY, parentScreen);
    }

    public static Intent newSubscriptionIntent(Context context, String id, String parentScreen) {
        return new Intent(context, SubscriptionActivity.class)
                .putExtra(EXTRA_SELECTED_SUBSCRIPTION_ID, id)
                .putExtra(PARENT_SCREEN_KEY, parentScreen);
    }


    public static Intent newSubscriptionViewIntent(Context context,
                                                   SubscriptionDetails selectedSubscriptionView,
                                                   String parentScreen) {
        // Stores only the title, under SELECTED_SUBSCRIPTION_VIEW_KEY, not the whole
        // SubscriptionDetails object.
        return new Intent(context, SubscriptionActivity.class)
                .putExtra(SELECTED_SUBSCRIPTION_VIEW_KEY, selectedSubscriptionView.getTitle())
                .putExtra(PARENT_SCREEN_KEY, parentScreen);
    }

    @Override
    public SubscriptionsFragment createFragment(Bundle savedInstanceState) {
        final Intent intent = getIntent();
        // Example: newSubscriptionIntent puts an id, so hasExtra is true and createStateFromIntent
        // runs. newParentScreenIntent sets neither key, so the plain list is built. hasExtra is
        // true even when the value put under the key is null.
        if (intent.hasExtra(EXTRA_SELECTED_SUBSCRIPTION_ID)
                || intent.hasExtra(SELECTED_SUBSCRIPTION_VIEW_KEY))
            return createStateFromIntent(intent);
        else
            return SubscriptionsFragment.newInstance(intent.getStringExtra(PARENT_SCREEN_KEY));
    }

    /**
     * Составить параметры для фрагмента из интента.
     */
    public final SubscriptionsFragment createStateFromIntent(Intent intent) {
        // Either of the first two arguments may be null, depending on which factory built the
        // intent.
        return SubscriptionsFragment.newInstanceWithSubscription
                (
                        intent.getStringExtra(EXTRA_SELECTED_SUBSCRIPTION_ID),
                        intent.getStringExtra(SELECTED_SUBSCRIPTION_VIEW_KEY),
                        intent.getStringExtra(PARENT_SCREEN_KEY)
                );
    }

    @Override
    public void onUserAuth(String token) {
        Fragment fragment = getCurrentFragment();
        // Any other fragment type, or no fragment at all, is not refreshed.
        if (fragment instanceof SubscriptionsFragment)
            ((SubscriptionsFragment) fragment).refresh();
    }
}
