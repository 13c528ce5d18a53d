package doctors.schedule;

import moxy.viewstate.MvpViewState;

import moxy.MvpDelegate;
import moxy.MvpView;

/**
 * Each getViewState call returns a new DoctorsViewState; no instance is shared.
 */
public class DoctorsMvpBase extends MvpDelegate {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DoctorsViewState();
    }
}
