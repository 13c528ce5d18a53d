package garvavo.ui.screens;

import com.arellomobile.mvp.viewstate.MvpViewState;

import o2.f_2;
import o2.j_2;

/**
 * Returns a new SwitchViewState on every call.
 */
public class SwitchDialogViewStateProvider extends j_2 {
    @Override
    public MvpViewState<? extends f_2> getViewState() {
        return new SwitchViewState();
    }
}
