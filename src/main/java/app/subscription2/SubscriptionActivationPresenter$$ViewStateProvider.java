package app.subscription2;

import moxy.viewstate.MvpViewState;

/**
 * Gives the presenter its view state by returning a new SubscriptionViewState on every call to
 * getViewState.
 */
public class SubscriptionActivationPresenter$$ViewStateProvider extends moxy.ViewStateProvider {

    @Override
    public MvpViewState<? extends moxy.MvpView> getViewState() {
        return new SubscriptionViewState();
    }

}
