/*
 * View contract that adds cancel-data display to the BaseView methods.
 */
package app.subscription.cancel;

import app.ui.base2.BaseView;

import app.models.parcel.OrderInfo;

public interface CancelSubscriptionView extends BaseView {

    void showCancelData(OrderInfo cancelData);
}
