/*
 * Gives Moxy a new PromotionsViewState on each call, so the presenter's view commands pass through
 * that class.
 */
package app.promotions;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PromotionsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PromotionsViewState();
    }
}
