package cancelsubscription;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Gives each presenter a new CancelSubscriptionViewState, which replays recorded commands to views
 * that attach later.
 */
public class CancelSubscriptionPresenterBase extends ViewStateProvider
{
  @Override
  public MvpViewState<? extends MvpView> getViewState()
  {
    MvpViewState<CancelSubscriptionView> viewState = new CancelSubscriptionViewState();
    return viewState;
  }
}
