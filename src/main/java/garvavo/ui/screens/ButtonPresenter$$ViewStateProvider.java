package garvavo.ui.screens;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

/**
 * Returns a new ButtonDialogViewState each call, which holds no commands.
 */
public class ButtonPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // The view state is typed on Object, hence the raw cast
        return (MvpViewState<? extends MvpView>) (MvpViewState) new ButtonDialogViewState();
    }
}
