package app.doctor2;

import moxy.viewstate.MvpViewState;

public class DoctorInfoViewStateProvider extends moxy.ViewStateProvider {

    public DoctorInfoViewStateProvider() {}

    @Override
    public MvpViewState<? extends moxy.MvpView> getViewState() {
        // Returns a new DoctorInfoViewState on every call.
        return new DoctorInfoViewState();
    }
}
