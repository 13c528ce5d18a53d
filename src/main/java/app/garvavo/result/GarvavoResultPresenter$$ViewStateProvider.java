/*
 * Supplies Moxy with a new GarvavoResultViewState each time it asks for this presenter's view
 * state.
 */
package app.garvavo.result;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class GarvavoResultPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GarvavoResultViewState();
    }
}
