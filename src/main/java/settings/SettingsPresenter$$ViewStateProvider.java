/*
 * Supplies Moxy with the view state for the settings presenter, creating a new one per call so
 * presenters never share it.
 */
package settings;

import moxy.viewstate.MvpViewState;

import app.debug.feature.EmptyViewState;

import moxy.ViewStateProvider;
import moxy.MvpView;

/**
 * Returns a new EmptyViewState on every call.
 */
public class SettingsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EmptyViewState();
    }
}
