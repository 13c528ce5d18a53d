package ui.sessiontype;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Returns a new SessionTypeViewState on every call. Nothing is cached.
 */
public class SessionTypeViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SessionTypeViewState();
    }
}
