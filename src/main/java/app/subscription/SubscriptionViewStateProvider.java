package app.subscription;

import com.arellomobile.mvp.viewstate.MvpViewState;

import o2.MvpView;
import o2.ViewStateProvider;

/**
 * Gives each subscriptions screen a fresh SubscriptionViewState.
 */
public class SubscriptionViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SubscriptionViewState();
    }
}
