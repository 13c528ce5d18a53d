package app.subscription.cancel2;

import com.arellomobile.mvp.viewstate.MvpViewState;

import mvp.MvpDelegate;
import mvp.MvpView;

/**
 * Returns a new view state object on every call.
 */
public class SubscriptionCancelDelegate extends MvpDelegate {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SubscriptionCancelViewState();
    }

}
