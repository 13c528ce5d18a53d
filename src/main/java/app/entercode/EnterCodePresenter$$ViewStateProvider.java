/*
 * Supplies the presenter's view state, returning a new EnterCodeViewState on every getViewState
 * call.
 */
package app.entercode;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

public class EnterCodePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EnterCodeViewState();
    }
}
