package promocode2;

import com.arellomobile.mvp.viewstate.MvpViewState;

import mvp.MvpDelegate;
import mvp.MvpView;

/**
 * Returns a new PromoCodeViewState on every call.
 */
public class PromoCodeScreenController extends MvpDelegate {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PromoCodeViewState();
    }
}
