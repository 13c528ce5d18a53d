/*
 * Builds a new SessionViewState each time getViewState is called.
 */
package session;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;

public class SessionPresenter$$ViewStateProvider extends moxy.ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SessionViewState();
    }
}
