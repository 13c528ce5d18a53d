/*
 * Gives Moxy a new AppointmentsViewState instance each time the view state is requested.
 */
package app.garvavo.main;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

public class MainPresenter2$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new AppointmentsViewState();
  }
}
