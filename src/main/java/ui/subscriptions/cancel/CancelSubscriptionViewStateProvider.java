package ui.subscriptions.cancel;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class CancelSubscriptionViewStateProvider extends o2.j_2 {

    @Override
    public MvpViewState<? extends o2.f_2> getViewState() {
        // Returns a new view state on every call.
        return new CancelSubscriptionViewState();
    }
}
