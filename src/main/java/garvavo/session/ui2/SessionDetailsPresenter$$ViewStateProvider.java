package garvavo.session.ui2;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

/**
 * Supplies the view state used by {@link SessionDetailsPresenter}.
 */
public class SessionDetailsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Returns a new view state on each call, so nothing recorded in one carries over to the
        // next.
        return new SessionDetailsViewState();
    }
}
