/*
 * Gives each call a new CancelSessionViewState, so two presenters never share command history.
 */
package app.session.cancel;

import moxy.viewstate.MvpViewState;

import moxy.ViewStateProvider;
import moxy.MvpView;

public class CancelSessionPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new CancelSessionViewState();
  }
}
