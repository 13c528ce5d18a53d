/*
 * Supplies Moxy with a new AuthViewState each time a view state for AuthPresenter is requested.
 */
package app.auth.presentation;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

public class AuthPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new AuthViewState();
  }
}
