package app.session.cancel;

import com.arellomobile.mvp.viewstate.MvpViewState;

import mvp.MvpDelegate;
import mvp.MvpView;

/**
 * Returns a new CancelSessionViewState on every getViewState call.
 */
public class CancelSessionMvpDelegate extends MvpDelegate {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new CancelSessionViewState();
  }
}
