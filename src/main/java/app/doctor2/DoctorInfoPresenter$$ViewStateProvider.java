/*
 * Maps DoctorInfoPresenter to its view-state class: getViewState yields a DoctorInfoViewState,
 * typed as an MvpViewState of some MvpView.
 */
package app.doctor2;

import moxy.viewstate.MvpViewState;

public class DoctorInfoPresenter$$ViewStateProvider extends moxy.ViewStateProvider {

    public DoctorInfoPresenter$$ViewStateProvider() {}

    @Override
    public MvpViewState<? extends moxy.MvpView> getViewState() {
        // Returns a new DoctorInfoViewState on every call.
        return new DoctorInfoViewState();
    }
}
