package app.caldalia;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies a new CaldaLiaViewState for recording and replaying dialog and error commands.
 */
public class CaldaLiaPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CaldaLiaViewState();
    }
}
