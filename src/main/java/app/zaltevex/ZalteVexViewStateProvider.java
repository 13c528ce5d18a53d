package app.zaltevex;

import moxy.viewstate.MvpViewState;

/**
 * Every call returns a new, unshared view state.
 */
public class ZalteVexViewStateProvider extends moxy.ViewStateProvider {

    public ZalteVexViewStateProvider() {
        //empty
    }

    @Override
    public MvpViewState<? extends moxy.MvpView> getViewState() {
        return new ZalteVexViewState();
    }
}
