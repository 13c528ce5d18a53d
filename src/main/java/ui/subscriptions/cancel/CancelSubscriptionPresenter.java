/*
 * Holds a subscription, its type and its key, set by callers, and on the first view attach passes
 * them to the injected CancelSubscriptionView to start cancellation.
 */
package ui.subscriptions.cancel;

import app.models.parcel.OrderInfo;

import app.ui.base2.SubscriptionPresenter;

public class CancelSubscriptionPresenter extends SubscriptionPresenter<CancelSubscriptionActivityView> {

    public OrderInfo subscription;

    public String subscriptionType;

    public String subscriptionKey;

    public CancelSubscriptionView view;

    public void setSubscription(OrderInfo subscription) {
        this.subscription = subscription;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public void setSubscriptionKey(String subscriptionKey) {
        this.subscriptionKey = subscriptionKey;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The setters and the view injection must run before the first attach; otherwise nulls are
        // passed, or the call throws on a null view.
        this.view.startCancellation(subscriptionKey, subscriptionType, subscription);
    }
}
