/*
 * Gives Moxy a new CancelSubscriptionViewState on every getViewState call for this presenter.
 */
package ui.subscriptions.cancel;

import moxy.viewstate.MvpViewState;

public class CancelSubscriptionPresenter$$ViewStateProvider extends moxy.ViewStateProvider {

    @Override
    public MvpViewState<? extends moxy.MvpView> getViewState() {
        return new CancelSubscriptionViewState();
    }
}
