/*
 * Supplies the Moxy view state for the cancel-subscription presenter, a new
 * CancelSubscriptionViewState on each call.
 */
package cancelsubscription;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CancelSubscriptionPresenter$$ViewStateProvider extends ViewStateProvider
{
  @Override
  public MvpViewState<? extends MvpView> getViewState()
  {
    return new CancelSubscriptionViewState();
  }
}
