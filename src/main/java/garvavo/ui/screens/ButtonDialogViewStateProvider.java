package garvavo.ui.screens;

import com.arellomobile.mvp.viewstate.MvpViewState;

import o2.f_2;
import o2.j_2;

/**
 * Returns a new ButtonDialogViewState each call, which holds no commands.
 */
public class ButtonDialogViewStateProvider extends j_2 {
    @Override
    public MvpViewState<? extends f_2> getViewState() {
        // The view state is typed on Object, hence the raw cast
        return (MvpViewState<? extends f_2>) (MvpViewState) new ButtonDialogViewState();
    }
}
