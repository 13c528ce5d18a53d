/*
 * Returns a new TokenViewState on every call; nothing is cached or shared.
 */
package app.token;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

public class TokenPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TokenViewState();
    }

}
