/*
 * Gives the presenter a fresh AppointmentsViewState, which records view commands and replays them
 * to attached views.
 */
package app.appointments;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AppointmentsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AppointmentsViewState();
    }
}
