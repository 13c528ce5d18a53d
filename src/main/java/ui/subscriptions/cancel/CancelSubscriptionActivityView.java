/*
 * Cancel-screen view contract that adds no methods beyond BaseView.
 */
package ui.subscriptions.cancel;

import app.ui.base2.BaseView;

public interface CancelSubscriptionActivityView extends BaseView {
}
