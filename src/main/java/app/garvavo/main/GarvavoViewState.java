package app.garvavo.main;

import com.arellomobile.mvp.viewstate.MvpViewState;

import mvp.MvpView;
import mvp.ViewStateProvider;

public class GarvavoViewState extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // This screen's commands are relayed through AppointmentsViewState.
    return new AppointmentsViewState();
  }
}
