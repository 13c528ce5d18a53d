/*
 * Supplies Moxy with the view state for AuthPresenter, building a fresh AuthViewState on every
 * call.
 */
package app.auth.presenter;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

public class AuthPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AuthViewState();
    }
}
