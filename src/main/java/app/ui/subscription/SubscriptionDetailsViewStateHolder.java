package app.ui.subscription;

import com.arellomobile.mvp.viewstate.MvpViewState;

import o2.MvpView;
import o2.ViewStateProvider;

/**
 * Returns a new SubscriptionViewState on every call, with nothing cached.
 */
public class SubscriptionDetailsViewStateHolder extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    SubscriptionViewState subscriptionViewState=new SubscriptionViewState();
    return subscriptionViewState;
  }
}
