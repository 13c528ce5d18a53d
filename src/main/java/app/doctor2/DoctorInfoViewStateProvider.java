package app.doctor2;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class DoctorInfoViewStateProvider extends o2.j_2 {

    public DoctorInfoViewStateProvider() {}

    @Override
    public MvpViewState<? extends o2.f_2> getViewState() {
        // Returns a new DoctorInfoViewState on every call.
        return new DoctorInfoViewState();
    }
}
