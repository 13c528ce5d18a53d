package app.setup;

import com.arellomobile.mvp.viewstate.MvpViewState;

import mvp.MvpDelegate;
import mvp.MvpView;

public class SetupMvpDelegate extends MvpDelegate {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Every call builds a new SetupViewState; nothing is cached.
        return new SetupViewState();
    }
}
