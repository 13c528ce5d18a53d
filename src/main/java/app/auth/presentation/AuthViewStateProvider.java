package app.auth.presentation;

import com.arellomobile.mvp.viewstate.MvpViewState;

import mvp.MvpView;
import mvp.ViewStateProvider;

public class AuthViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A new view state for each call, so command history is never shared between presenters.
    return new AuthViewState();
  }
}
