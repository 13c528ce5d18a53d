/*
 * Gives Moxy a new DebugMenuViewState each time a DebugMenuPresenter needs its view state.
 */
package app.debug.ui;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DebugMenuPresenter$$ViewStateProvider extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new DebugMenuViewState();
    }
}
