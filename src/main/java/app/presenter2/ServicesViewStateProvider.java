package app.presenter2;

import moxy.viewstate.MvpViewState;

import feature.FeatureViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

/**
 * Supplies the view state for the services screen.
 */
public class ServicesViewStateProvider extends ViewStateProvider {

    /**
     * Returns a new FeatureViewState on every call, cast to the generic view-state type.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return (MvpViewState<? extends MvpView>) new FeatureViewState();
    }
}
