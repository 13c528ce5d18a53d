package ui.subscriptions.cancel;

import moxy.viewstate.MvpViewState;

public class CancelSubscriptionViewStateProvider extends moxy.ViewStateProvider {

    @Override
    public MvpViewState<? extends moxy.MvpView> getViewState() {
        // Returns a new view state on every call.
        return new CancelSubscriptionViewState();
    }
}
