package payment.view;

import com.arellomobile.mvp.viewstate.MvpViewState;

import mvp.MvpDelegate;
import mvp.MvpView;

/**
 * Every call returns a new PaymentViewState.
 */
public class WalletMvpDelegate extends MvpDelegate {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PaymentViewState();
    }

}
