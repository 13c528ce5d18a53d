/*
 * Screen contract for showing a subscription, starting or confirming its cancellation by key and
 * type, reporting failure, and dismissing itself.
 */
package ui.subscriptions.cancel;

import app.models.parcel.OrderInfo;

import app.navigation.Dismissible;

public interface CancelSubscriptionView extends Dismissible {

    void showSubscription(OrderInfo subscription);

    void startCancellation(String key, String type, OrderInfo subscription);


    void showCancelConfirmation(String key, String type, OrderInfo subscription);

    void showCancelFailure();
}
