/*
 * Gives Moxy a new CancelViewState every time a view state is requested.
 */
package app.cancel;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

public class CancelPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CancelViewState();
    }
}
