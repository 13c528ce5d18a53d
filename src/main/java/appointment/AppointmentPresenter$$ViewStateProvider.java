/*
 * Gives Moxy a new AppointmentViewState each time getViewState is called.
 */
package appointment;

import moxy.viewstate.MvpViewState;

public class AppointmentPresenter$$ViewStateProvider extends moxy.ViewStateProvider {
    @Override
    public MvpViewState<? extends moxy.MvpView> getViewState() {
        return new AppointmentViewState();
    }
}
