package app.subscription2;

import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Each call returns a new SubscriptionViewState, which records and relays commands for
 * SubscriptionView.
 */
public class SubscriptionPresenterHost extends o2.j_2 {

    @Override
    public MvpViewState<? extends o2.f_2> getViewState() {
        return new SubscriptionViewState();
    }

}
