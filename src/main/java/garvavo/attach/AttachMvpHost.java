package garvavo.attach;

import com.arellomobile.mvp.viewstate.MvpViewState;

import mvp.MvpView;
import mvp.ViewStateProvider;

public class AttachMvpHost extends ViewStateProvider {

    /**
     * Each call creates a new AttachViewState; none is kept in this class.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AttachViewState();
    }
}
