/*
 * Gives Moxy a new SwitchViewState on each call, which records setSwitchChecked commands for the
 * SwitchPresenter's views.
 */
package garvavo.ui.screens;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

public class SwitchPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SwitchViewState();
    }
}
