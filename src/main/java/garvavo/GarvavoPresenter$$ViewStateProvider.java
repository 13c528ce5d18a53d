/*
 * Hands the MVP framework a new GarvavoViewState every time it asks for a view state.
 */
package garvavo;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

public class GarvavoPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GarvavoViewState();
    }
}
