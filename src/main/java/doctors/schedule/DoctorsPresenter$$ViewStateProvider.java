/*
 * Gives Moxy the view state for DoctorsPresenter, a new DoctorsViewState on each getViewState
 * call.
 */
package doctors.schedule;

import moxy.viewstate.MvpViewState;

import moxy.ViewStateProvider;
import moxy.MvpView;

public class DoctorsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DoctorsViewState();
    }
}
