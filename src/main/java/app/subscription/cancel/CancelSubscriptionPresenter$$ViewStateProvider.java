/*
 * Moxy view-state provider for CancelSubscriptionPresenter, whose view state queues the commands
 * sent to its view.
 */
package app.subscription.cancel;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

/**
 * Each call returns a new CancelSubscriptionViewState.
 */
public class CancelSubscriptionPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CancelSubscriptionViewState();
    }
}
