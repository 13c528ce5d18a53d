/*
 * Returns a new AttachViewState on every getViewState call, so no view state is shared between
 * calls.
 */
package garvavo.attach;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

public class AttachFilePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AttachViewState();
    }
}
