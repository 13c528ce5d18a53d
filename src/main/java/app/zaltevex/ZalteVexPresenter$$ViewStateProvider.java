/*
 * Creates a fresh ZalteVexViewState on every getViewState call, so each caller gets its own
 * command history.
 */
package app.zaltevex;

import moxy.viewstate.MvpViewState;

public class ZalteVexPresenter$$ViewStateProvider extends moxy.ViewStateProvider {

    public ZalteVexPresenter$$ViewStateProvider() {
        //empty
    }

    @Override
    public MvpViewState<? extends moxy.MvpView> getViewState() {
        return new ZalteVexViewState();
    }
}
