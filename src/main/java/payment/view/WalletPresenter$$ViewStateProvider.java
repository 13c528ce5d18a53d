/*
 * Supplies Moxy with the view state the wallet presenter uses to send commands to its attached
 * views.
 */
package payment.view;

import moxy.viewstate.MvpViewState;

import moxy.ViewStateProvider;
import moxy.MvpView;

/**
 * Every call returns a new PaymentViewState.
 */
public class WalletPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PaymentViewState();
    }

}
