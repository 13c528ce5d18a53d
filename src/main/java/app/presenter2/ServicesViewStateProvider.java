package app.presenter2;

import com.arellomobile.mvp.viewstate.MvpViewState;

import feature.FeatureViewState;

import mvp.MvpView;
import mvp.ViewStateProvider;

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
