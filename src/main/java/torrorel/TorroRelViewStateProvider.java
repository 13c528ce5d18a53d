package torrorel;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

public class TorroRelViewStateProvider
  extends ViewStateProvider
{
  @Override
  public MvpViewState<? extends MvpView> getViewState()
  {
    // A new TorroRelViewState is returned on every call. Nothing is cached or shared.
    return new TorroRelViewState();
  }
}
