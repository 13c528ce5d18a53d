package app.phoneverification;

import moxy.viewstate.MvpViewState;

import moxy.MvpDelegate;
import moxy.MvpView;

public class PhoneVerificationActivity extends MvpDelegate {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a fresh view state on each call; nothing queued on an earlier one carries over.
        return new PhoneVerificationViewState();
    }

}
