/*
 * Screen contract for the subscription list; BaseView contributes the error, message and progress
 * calls that SubscriptionViewState also implements.
 */
package app.subscription;

import java.util.List;

import app.models.parcel.SubscriptionDetails;

import app.ui.base2.BaseView;

public interface SubscriptionView extends BaseView {

    void showSubscriptionAlreadyPurchasedMessage();

    void selectSubscriptionView(String subscriptionTag);

    void showSubscriptions(List<SubscriptionDetails> subscriptions);

    void hideLoading();

    void showLoading();
}
