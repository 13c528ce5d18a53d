/*
 * Lets Moxy obtain the view state for PromoCodeEnterPresenter, through which the presenter sends
 * its commands to the views.
 */
package promo.code.enter;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

/**
 * Supplies a new PromoCodeEnterViewState on every call.
 */
public class PromoCodeEnterPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PromoCodeEnterViewState();
    }
}
