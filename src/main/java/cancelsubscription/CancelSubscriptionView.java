/*
 * MVP view contract that adds one label call, a title and a message, to BaseView.
 */
package cancelsubscription;

import app.ui.base2.BaseView;

public interface CancelSubscriptionView extends BaseView
{
  void showLabels(String title, String message);
}
