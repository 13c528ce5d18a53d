/*
 * Tells Moxy how to create the view state for PromoCodePresenter. Each call returns a new
 * PromoCodeViewState.
 */
package promocode2;

import moxy.viewstate.MvpViewState;

import moxy.ViewStateProvider;
import moxy.MvpView;

public class PromoCodePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PromoCodeViewState();
    }
}
