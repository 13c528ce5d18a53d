/*
 * Each call to getViewState returns a new SessionTypeViewState, which buffers view commands for
 * SessionTypePresenter.
 */
package ui.sessiontype;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SessionTypePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SessionTypeViewState();
    }
}
