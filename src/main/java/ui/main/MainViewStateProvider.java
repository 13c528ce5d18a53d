package ui.main;

import com.arellomobile.mvp.viewstate.MvpViewState;

import mvp.MvpView;
import mvp.ViewStateProvider;

public class MainViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new MainViewState is returned on every call, so no command history is shared between
        // providers.
        return new MainViewState();
    }
}
