package appointment;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class AppointmentViewStateProvider extends o2.j_2 {
    @Override
    public MvpViewState<? extends o2.f_2> getViewState() {
        // Each call returns a new view state; nothing is shared between calls.
        return new AppointmentViewState();
    }
}
