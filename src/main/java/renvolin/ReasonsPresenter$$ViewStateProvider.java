/*
 * Each call returns a new ReasonsViewState, which records and replays ReasonsView commands for the
 * presenter.
 */
package renvolin;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

public class ReasonsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ReasonsViewState();
    }
}
