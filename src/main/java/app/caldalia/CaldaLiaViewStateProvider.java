package app.caldalia;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Supplies a new CaldaLiaViewState for recording and replaying dialog and error commands.
 */
public class CaldaLiaViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CaldaLiaViewState();
    }
}
