package torrorel;

import com.arellomobile.mvp.viewstate.MvpViewState;

import o2.MvpView;
import o2.ViewStateProvider;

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
