package promocode2;

import moxy.viewstate.MvpViewState;

import moxy.MvpDelegate;
import moxy.MvpView;

/**
 * Returns a new PromoCodeViewState on every call.
 */
public class PromoCodeScreenController extends MvpDelegate {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PromoCodeViewState();
    }
}
