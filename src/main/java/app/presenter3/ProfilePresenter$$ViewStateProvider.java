/*
 * Gives Moxy the view state for ProfilePresenter: each call builds a new EmptyViewState, cast
 * through raw MvpViewState to fit the wildcard type.
 */
package app.presenter3;

import moxy.viewstate.MvpViewState;

import app.debug.feature.EmptyViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

public class ProfilePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        MvpViewState<? extends MvpView> viewState = (MvpViewState<? extends MvpView>) (MvpViewState) new EmptyViewState();
        return viewState;
    }
}
