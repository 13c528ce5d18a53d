package payment.view;

import moxy.viewstate.MvpViewState;

import moxy.MvpDelegate;
import moxy.MvpView;

/**
 * Every call returns a new PaymentViewState.
 */
public class WalletMvpDelegate extends MvpDelegate {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PaymentViewState();
    }

}
