package app.presenter2;

import moxy.viewstate.MvpViewState;

import app.debug.feature.EmptyViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

/**
 * Supplies the view state for the services screen.
 */
public class ServicesPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Returns a new EmptyViewState on every call, cast to the generic view-state type.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return (MvpViewState<? extends MvpView>) new EmptyViewState();
    }
}
