/*
 * Moxy view-state provider for the subscription presenter, whose view state records commands sent
 * to its views.
 */
package app.subscription;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

/**
 * Gives each subscriptions screen a fresh SubscriptionViewState.
 */
public class SubscriptionPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SubscriptionViewState();
    }
}
