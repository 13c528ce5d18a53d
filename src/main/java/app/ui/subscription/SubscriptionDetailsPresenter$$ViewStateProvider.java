/*
 * Gives Moxy the view state for SubscriptionDetailsPresenter: each getViewState call builds a new
 * SubscriptionViewState.
 */
package app.ui.subscription;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

public class SubscriptionDetailsPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new SubscriptionViewState();
  }
}
