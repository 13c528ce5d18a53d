package doctors.schedule;

import com.arellomobile.mvp.viewstate.MvpViewState;

import mvp.MvpDelegate;
import mvp.MvpView;

/**
 * Each getViewState call returns a new DoctorsViewState; no instance is shared.
 */
public class DoctorsMvpBase extends MvpDelegate {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DoctorsViewState();
    }
}
