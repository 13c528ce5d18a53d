package app.subscription.cancel;

import com.arellomobile.mvp.viewstate.MvpViewState;

import mvp.MvpView;
import mvp.ViewStateProvider;

/**
 * Each call returns a new CancelSubscriptionViewState.
 */
public class CancelSubscriptionDialogBase extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CancelSubscriptionViewState();
    }
}
