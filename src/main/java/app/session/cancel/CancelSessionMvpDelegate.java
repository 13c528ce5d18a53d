package app.session.cancel;

import moxy.viewstate.MvpViewState;

import moxy.MvpDelegate;
import moxy.MvpView;

/**
 * Returns a new CancelSessionViewState on every getViewState call.
 */
public class CancelSessionMvpDelegate extends MvpDelegate {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new CancelSessionViewState();
  }
}
