/*
 * Gives Moxy a new SetupViewState each time getViewState is called.
 */
package app.setup;

import moxy.viewstate.MvpViewState;

import moxy.ViewStateProvider;
import moxy.MvpView;

public class SetupPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SetupViewState();
    }
}
