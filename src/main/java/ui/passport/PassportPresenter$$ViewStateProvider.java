/*
 * Each call to getViewState returns a new PassportViewState, which stands between
 * PassportPresenter and its views.
 */
package ui.passport;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PassportPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PassportViewState();
    }
}
