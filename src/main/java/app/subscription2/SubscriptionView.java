/*
 * Adds a purchase-error display that takes a callback to the base view contract.
 */
package app.subscription2;

import app.ui.base2.BaseView;

import ru.yandex.med.kit.ui.base.Callback2;

public interface SubscriptionView extends BaseView {

    void showPurchaseError(Throwable e, Callback2 callback);
}
