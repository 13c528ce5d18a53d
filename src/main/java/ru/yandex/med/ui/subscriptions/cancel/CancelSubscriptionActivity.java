/*
 * Screen for cancelling a subscription, where callers pass the subscription's order info,
 * activation key and type as intent extras. On creation those extras are checked and copied into
 * the presenter. Only after that are the presenter's dependencies injected through the application
 * component.
 */
package ru.yandex.med.ui.subscriptions.cancel;

import checks.Preconditions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.di6.AppComponent;

import app.models.parcel.OrderInfo;

import app.ui.base2.BaseActivity;

import ui.subscriptions.cancel.CancelSubscriptionActivityView;
import ui.subscriptions.cancel.CancelSubscriptionPresenter;

import ru.yandex.med.implementation.MedicineApplication;

public class CancelSubscriptionActivity extends BaseActivity implements CancelSubscriptionActivityView {
    /**
     * Keys shared by createIntent and bindIntentData; createIntent writes all three, which the
     * checks in bindIntentData expect.
     */
    private static final String EXTRA_CANCEL_SUBSCRIPTION_DATA = "EXTRA_CANCEL_SUBSCRIPTION_DATA";
    private static final String EXTRA_SUBSCRIPTION_ACTIVATION_ID = "EXTRA_SUBSCRIPTION_ACTIVATION_ID";
    private static final String EXTRA_SUBSCRIPTION_TYPE = "EXTRA_SUBSCRIPTION_TYPE";

    public CancelSubscriptionPresenter presenter;

    /**
     * subscriptionKey is stored under the activation-id extra, which bindIntentData hands to
     * setSubscriptionKey.
     */
    public static Intent createIntent(Context context, String subscriptionKey, String subscriptionType, OrderInfo subscription) {
        return new Intent(context, CancelSubscriptionActivity.class)
                .putExtra(EXTRA_CANCEL_SUBSCRIPTION_DATA, subscription)
                .putExtra(EXTRA_SUBSCRIPTION_ACTIVATION_ID, subscriptionKey)
                .putExtra(EXTRA_SUBSCRIPTION_TYPE, subscriptionType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras are bound before injection, so the presenter already holds the subscription data
        // when its dependencies are set.
        bindIntentData();
        injectDependencies();
    }

    private void bindIntentData() {
        Intent intent = getIntent();

        // All three extras are checked with Preconditions.checkArgument before any of them is read.
        Preconditions.checkArgument(intent.hasExtra(EXTRA_CANCEL_SUBSCRIPTION_DATA));
        Preconditions.checkArgument(intent.hasExtra(EXTRA_SUBSCRIPTION_ACTIVATION_ID));
        Preconditions.checkArgument(intent.hasExtra(EXTRA_SUBSCRIPTION_TYPE));

        presenter.setSubscription(intent.getParcelableExtra(EXTRA_CANCEL_SUBSCRIPTION_DATA));
        presenter.setSubscriptionKey(intent.getStringExtra(EXTRA_SUBSCRIPTION_ACTIVATION_ID));
        presenter.setSubscriptionType(intent.getStringExtra(EXTRA_SUBSCRIPTION_TYPE));
    }

    private void injectDependencies() {
        MedicineApplication.getComponentInstance()
                .createUiComponent(new AppComponent(this))
                .injectCancelSubscriptionPresenter(presenter);
    }
}
