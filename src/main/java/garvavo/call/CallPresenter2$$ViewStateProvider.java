/*
 * Supplies the view state for the call presenter: each getViewState call returns a new
 * CallViewState.
 */
package garvavo.call;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

public class CallPresenter2$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CallViewState();
    }
}
