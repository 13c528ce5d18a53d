package garvavo.session.ui;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

/**
 * Gives each presenter its own new BrileDexState.
 */
public class GarvavoSessionPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BrileDexState();
    }
}
