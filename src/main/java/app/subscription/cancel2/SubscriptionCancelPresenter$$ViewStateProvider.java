/*
 * Gives Moxy a new SubscriptionCancelViewState on each call; that object queues view commands for
 * SubscriptionCancelPresenter.
 */
package app.subscription.cancel2;

import moxy.viewstate.MvpViewState;

import moxy.ViewStateProvider;
import moxy.MvpView;

public class SubscriptionCancelPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SubscriptionCancelViewState();
    }

}
