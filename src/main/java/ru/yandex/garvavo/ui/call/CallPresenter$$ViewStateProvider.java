/*
 * Supplies a new CallViewState each time Moxy asks for the presenter's view state.
 */
package ru.yandex.garvavo.ui.call;

import moxy.viewstate.MvpViewState;

import moxy.ViewStateProvider;
import moxy.MvpView;

public class CallPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CallViewState();
    }
}
